// Build step run by Maven (exec-maven-plugin) before compiling: it does what the Android Gradle plugin would do for
// this app with Debian's aapt. It unpacks each AAR's classes into target/classes (test AARs into target/test-classes),
// makes a copy of each AAR's res/ that aapt 1 accepts, runs one aapt package over the app's res and theirs (app first),
// and writes one R class per library package with that library's symbols and the merged ids.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class ResourceStep {
    /**
     * Set at the start of main and read only by main.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project root and defaults to the working directory. args[1], read below,
        // replaces the framework APK that is passed to aapt with -I.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        target = base.resolve("target");
        String framework = args.length > 1 ? args[1] : "/usr/share/android-framework-res/framework-res.apk";
        Path unpacked = target.resolve("aar-unpacked");
        List<String> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res").toString());
        // Keys are "package<TAB>aarName", so two AARs that declare one package keep separate
        // entries. The TreeMap orders them by package, then by name.
        Map<String, Path> libraryRTxt = new TreeMap<>();
        // Each pair names a directory under target that holds AARs and the class output directory
        // their jars are unpacked into.
        for (String[] set : new String[][] {{"aars", "classes"}, {"test-aars", "test-classes"}}) {
            Path dir = target.resolve(set[0]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // Sorting fixes the unpack order. A class path present in two AARs ends up with the
            // later name's copy, because unzip replaces existing files. Res directories also join
            // the aapt list in this order.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = unpacked.resolve(name);
                unzip(aar, out, null);
                Path classesOut = target.resolve(set[1]);
                // Classes are unpacked with META-INF skipped, apart from .kotlin_module files,
                // which unzip keeps.
                if (Files.exists(out.resolve("classes.jar"))) unzip(out.resolve("classes.jar"), classesOut, "META-INF/");
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classesOut, "META-INF/");
                }
                Path res = out.resolve("res");
                // Only AARs from target/aars contribute res. A test AAR still gives its classes
                // and, below, its R.txt.
                if (Files.isDirectory(res) && set[0].equals("aars")) {
                    Path fixed = target.resolve("aar-res").resolve(name);
                    fixRes(res, fixed);
                    // fixRes creates directories only as it writes files. A res tree with no
                    // regular files therefore leaves no copy, and nothing is passed to aapt for
                    // it.
                    if (Files.isDirectory(fixed)) resDirs.add(fixed.toString());
                }
                Path rTxt = out.resolve("R.txt");
                // An empty or absent R.txt adds no entry. Otherwise packageOf must find a package
                // in the AAR's manifest, or the step fails.
                if (Files.exists(rTxt) && Files.size(rTxt) > 0) libraryRTxt.put(packageOf(out.resolve("AndroidManifest.xml")) + "\t" + name, rTxt);
            }
        }
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m puts R.java under a package path in the -J directory. --auto-add-overlay lets later
        // -S directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework));
        // aapt takes the first match from left to right, so the app's res, added first, wins over
        // a same-named resource in any AAR.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --output-text-symbols writes R.txt with the final merged ids into r-symbols, and
        // writeLibraryR reads it back.
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit ends the step before any library R.java is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryR(symbols.resolve("R.txt"), libraryRTxt, gen);
    }

    /**
     * A null skipPrefix unpacks every entry.
     */
    static void unzip(Path zip, Path out, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Example with skipPrefix "META-INF/": META-INF/MANIFEST.MF is skipped, while
                // META-INF/x.kotlin_module is kept.
                if (skipPrefix != null && e.getName().startsWith(skipPrefix) && !e.getName().endsWith(".kotlin_module")) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../a.class, are dropped rather
                // than written.
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                // Files.copy reads only the current entry's bytes from the zip stream and replaces
                // any file already at dest.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        // Takes the first package="..." in the manifest text by regex, without parsing the XML.
        // For example, package="a.b" gives a.b.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** The three things aapt 1 rejects in these AARs' res, rewritten in a copy. */
    static void fixRes(Path res, Path fixed) throws IOException {
        // Collects ids referenced as "@id/name" from XML outside values directories, sorted and
        // without duplicates. They are then declared in one values file, so each such reference
        // has a declaration in this copy.
        Set<String> readIds = new TreeSet<>();
        // Matches only the quoted "@id/name" form; "@+id/name" and "@android:id/name" do not
        // match.
        Pattern idRef = Pattern.compile("\"@id/([A-Za-z0-9_.]+)\"");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Keeps each file's path relative to res, so layout/a.xml lands at fixed/layout/a.xml.
            Path dest = fixed.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            // Non-XML files, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f);
            // Any directory whose name starts with values, such as values-v21, is treated as a
            // values directory.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Example: <id name="x"/> becomes <item type="id" name="x"/>.
                text = text.replaceAll("<id name=", "<item type=\"id\" name=");
                // Drops format only from attr entries named android:..., in either attribute
                // order. For example, <attr format="color" name="android:textColor" becomes <attr
                // name="android:textColor".
                text = text.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                Matcher m = idRef.matcher(text);
                while (m.find()) readIds.add(m.group(1));
            }
            Files.writeString(dest, text);
        }
        if (!readIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : readIds) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(fixed.resolve("values"));
            Files.writeString(fixed.resolve("values/aapt_read_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    /** One R.java per library package: the symbols of each AAR's R.txt that the merged resources hold, with merged values. */
    static void writeLibraryR(Path merged, Map<String, Path> libraries, Path gen) throws IOException {
        Map<String, String> values = new HashMap<>();
        // Each merged R.txt line splits into java type, resource type, name and value. For "int id
        // title 0x7f0a0001" the key is "id title" and the entry is "int 0x7f0a0001".
        for (String line : Files.readAllLines(merged)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // Maps package to resource type to names. TreeMap and TreeSet keep the generated file
        // sorted and free of duplicates.
        Map<String, Map<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Map.Entry<String, Path> e : libraries.entrySet()) {
            // Several AARs with one package merge their symbols into one R.
            String pkg = e.getKey().split("\t")[0];
            if (pkg.equals("com.evlezo.fragmentlearn")) continue;
            Map<String, TreeSet<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                // A library symbol is kept only if the merged table has the same type and name.
                // The value in the library's own R.txt is ignored.
                if (f.length == 4 && values.containsKey(f[1] + " " + f[2])) types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
            }
        }
        // Writes one R.java per package, with a nested class per resource type.
        for (Map.Entry<String, Map<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    String[] v = values.get(t.getKey() + " " + name).split(" ", 2);
                    // int[] values are re-wrapped: "{0x1,0x2}" has its outer braces and edge
                    // spaces stripped, then becomes "{ 0x1,0x2 }". Other types keep the merged
                    // value as written.
                    String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : v[1];
                    sb.append("        public static final ").append(v[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
                }
                sb.append("    }\n");
            }
            // Example: package a.b is written to gen/a/b/R.java, and the directories are created
            // first.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }
}
