/*
 * Concrete binding for activity_helpscreen. A static table maps view ids to slots 4 to 53 of a
 * 54-entry array, and slots 0 to 3 hold the root and three views found without ids. mapBindings
 * fills the array, and the constructor casts each slot to its field type and wraps the three
 * included layouts in their own bindings. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears a flag.
 */
package com.evlezo.fragmentlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlezo.fragmentlearn.R;

public class ActivityHelpscreenBindingImpl extends ActivityHelpscreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance. Each id's value is the array
        // index its view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 hold included layouts. The constructor wraps them in
        // EmailandpassBinding or IconBinding instead of casting them.
        sViewsWithIds.put(R.id.empassreg, 4);
        sViewsWithIds.put(R.id.empasslogin, 5);
        sViewsWithIds.put(R.id.iconcard, 6);
        sViewsWithIds.put(R.id.rechelp, 7);
        sViewsWithIds.put(R.id.bttttt, 8);
        sViewsWithIds.put(R.id.skip, 9);
        sViewsWithIds.put(R.id.bttt, 10);
        sViewsWithIds.put(R.id.oneob, 11);
        sViewsWithIds.put(R.id.twoob, 12);
        sViewsWithIds.put(R.id.threeob, 13);
        sViewsWithIds.put(R.id.fourob, 14);
        sViewsWithIds.put(R.id.fiveob, 15);
        sViewsWithIds.put(R.id.sixob, 16);
        sViewsWithIds.put(R.id.sevenob, 17);
        sViewsWithIds.put(R.id.skipob, 18);
        sViewsWithIds.put(R.id.iconback, 19);
        sViewsWithIds.put(R.id.iconhelp, 20);
        sViewsWithIds.put(R.id.lk, 21);
        sViewsWithIds.put(R.id.tithelp, 22);
        sViewsWithIds.put(R.id.btttttaa, 23);
        sViewsWithIds.put(R.id.skipo1b, 24);
        sViewsWithIds.put(R.id.skiptop, 25);
        sViewsWithIds.put(R.id.lo, 26);
        sViewsWithIds.put(R.id.testgoogle, 27);
        sViewsWithIds.put(R.id.iop, 28);
        sViewsWithIds.put(R.id.chooslogin, 29);
        sViewsWithIds.put(R.id.choosesignup, 30);
        sViewsWithIds.put(R.id.registerform, 31);
        sViewsWithIds.put(R.id.already, 32);
        sViewsWithIds.put(R.id.signintext, 33);
        sViewsWithIds.put(R.id.tittext, 34);
        sViewsWithIds.put(R.id.email_reg_button, 35);
        sViewsWithIds.put(R.id.email_login_form, 36);
        sViewsWithIds.put(R.id.dont, 37);
        sViewsWithIds.put(R.id.registertext, 38);
        sViewsWithIds.put(R.id.tittext1, 39);
        sViewsWithIds.put(R.id.signinnone, 40);
        sViewsWithIds.put(R.id.forgotpass, 41);
        sViewsWithIds.put(R.id.forgotlay, 42);
        sViewsWithIds.put(R.id.fp, 43);
        sViewsWithIds.put(R.id.laybefore, 44);
        sViewsWithIds.put(R.id.fortext, 45);
        sViewsWithIds.put(R.id.foredit, 46);
        sViewsWithIds.put(R.id.forbttn, 47);
        sViewsWithIds.put(R.id.layafterreset, 48);
        sViewsWithIds.put(R.id.linksenttext, 49);
        sViewsWithIds.put(R.id.loginforpass, 50);
        sViewsWithIds.put(R.id.today_info, 51);
        sViewsWithIds.put(R.id.maintoday, 52);
        sViewsWithIds.put(R.id.datet, 53);
    }

    public ActivityHelpscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the highest slot, 53, plus one. A new view needs a new index here and in the
        // table, and then this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityHelpscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table. For example, R.id.empasslogin maps to 5, so
        // the empasslogin argument is built from bindings[5], or is null if that slot is empty.
        // The 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.Button) bindings[35]
            , bindings[5] != null ? EmailandpassBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? EmailandpassBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[47]
            , (android.widget.EditText) bindings[46]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , bindings[6] != null ? IconBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[50]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.view.View) bindings[12]
            );
        // These four views were mapped without ids. Clearing their tags removes the markers left
        // after mapping.
        this.alll.setTag(null);
        this.mainRel.setTag(null);
        this.pars.setTag(null);
        this.pars1.setTag(null);
        // Ties this binding to the root so later lookups on the same root can find it.
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. It replaces the all-ones initial value set before the
                // constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no variables to push into
            // the mapped views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
