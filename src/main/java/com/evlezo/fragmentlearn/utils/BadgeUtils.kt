/*
 * Maps a badge name string to a drawable resource in two sizes, small and big, with one function
 * for each size. Both functions work the same way: they load a receipt drawable as the default,
 * then test the name against a fixed list of exact strings in separate if statements. Any match
 * replaces the held drawable, and the function returns whatever is held once every test has run.
 * No state is kept between calls and the order of calls does not matter, because each call loads
 * its drawables through the Context it is given.
 */
package com.evlezo.fragmentlearn.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.evlezo.fragmentlearn.R

/**
 * The class has no fields and no state of its own; it only wraps the companion object, so callers
 * use BadgeUtils.getSmallBadgeDrawable and BadgeUtils.getBigBadgeDrawable without making an
 * instance.
 */
class BadgeUtils {
    companion object {
        /**
         * Returns the small badge for a name. The result is the drawable of the last branch whose
         * string equals name, or the receipt default when no branch matches; for example, "Gym"
         * gives badge_gym_small and "gym" gives the default. The match uses Kotlin == on a
         * non-null String, so it is exact and case-sensitive, spaces count, and an empty string
         * falls to the default.
         */
        fun getSmallBadgeDrawable(context: Context, name: String, where: Int): Drawable {
            // Default for any name not listed below. It is badge_receipt_small, the same drawable
            // "List" maps to, so an unknown name and "List" give the same image here.
            var d = AppCompatResources.getDrawable(context, R.drawable.badge_receipt_small)

            // The branches are separate if statements with no else and no early return, so every
            // comparison runs even after a match. A matched name therefore loads two drawables,
            // the default and its own. When two branches share a string, the later one decides the
            // result.
            if (name == "Work") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_work_small)
            }
            if (name == "Home") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_home_small)
            }
            // "Shopping" is set here, and no later branch tests the same string, so the value
            // stays as badge_shopping_small through the remaining checks up to the return.
            if (name == "Shopping") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_shopping_small)
            }
            if (name == "Thoughts") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_thoughts_small)
            }
            if (name == "Gym") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_gym_small)
            }
            // Trace for "Health": the default is loaded first, this branch replaces it with
            // badge_health_small, and every later comparison is false, so badge_health_small is
            // returned.
            if (name == "Health") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_health_small)
            }
            if (name == "Study") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_study_small)

            }
            if (name == "Travel") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_travel_small)

            }
            if (name == "Birthday") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_birthday_small)

            }
            if (name == "Call") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_call_small)

            }
            if (name == "Cycling") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cycling_small)

            }
            if (name == "Drive") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_drive_small)

            }
            if (name == "Review") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_review_small)

            }
            // The key is "Movies" but the small resource is badge_movie_small, while the big
            // function uses badge_movies. The big resource name can't be built by removing _small
            // from the small one, so each pair has to be kept by hand.
            if (name == "Movies") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_movie_small)

            }
            if (name == "Music") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_music_small)

            }
            if (name == "Commute") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_commute_small)

            }
            // Only this exact spelling, "Enviornment", selects badge_eco_small. Any other spelling
            // or letter case gets the receipt default.
            if (name == "Enviornment") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_eco_small)

            }
            if (name == "Favourite") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_favourite_small)

            }
            if (name == "Pets") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_pets_small)

            }
            if (name == "Store") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_store_small)

            }
            if (name == "Games") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_games_small)

            }
            // "Mail" with a capital M selects badge_email_small, while the separate key "email"
            // further down selects badge_mail_small. The two keys differ only by case and map to
            // crossed resource names, so changing one does not change the other.
            if (name == "Mail") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_email_small)

            }
            if (name == "Text") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_text_small)

            }
            if (name == "Wealth") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_payments_small)

            }
            // A key that contains a space must match the caller's space exactly. "Limit Screen"
            // selects badge_phonelinkoff_small, but "LimitScreen" or "Limit screen" get the
            // default.
            if (name == "Limit Screen") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_phonelinkoff_small)

            }
            if (name == "List") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_receipt_small)

            }
            if (name == "Farm") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_agriculture_small)

            }
            if (name == "Cleaning") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cleaning_small)

            }
            if (name == "Fast food") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_fastfood_small)

            }
            if (name == "Handyman") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_handyman_small)

            }
            if (name == "Sleep") {
                // The resource is picked here by hand, not worked out from the key: "Sleep" maps
                // to badge_localhotel_small. A maintainer can't predict the drawable from the
                // badge name alone.
                d = AppCompatResources.getDrawable(context, R.drawable.badge_localhotel_small)

            }
            if (name == "Mall") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_localmall_small)

            }
            if (name == "Two wheeler") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_twowheller_sm)

            }
            if (name == "Wealth") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_attachmoney_small)

            }
            if (name == "Child care") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_childcare_small)

            }
            if (name == "Breakfast") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_breakfast_sm)

            }
            if (name == "Nature") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_grass_small)

            }
            if (name == "Architechture") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_architechture_small)

            }
            if (name == "Relax") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_deck_small)

            }
            if (name == "Engineering") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_engineering_small)

            }
            if (name == "History") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_history_small)

            }
            // This key is matched with a capital I ("Self Improvement"), unlike keys such as "Fast
            // food" and "Child care", which keep their second word in lower case. Callers must
            // pass each key in its own casing.
            if (name == "Self Improvement") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_selfimprovement_small)

            }
            if (name == "Science") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_science_small)

            }
            if (name == "Cricket") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cricket_small)

            }
            if (name == "Soccer") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_soccer_small)

            }
            if (name == "Hockey") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_hockey_small)

            }

            if (name == "Golf") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_golf_small)

            }
            // "Focus" selects badge_adjust_small, another key whose drawable name is unrelated to
            // it.
            if (name == "Focus") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_adjust_small)

            }

            if (name == "Location") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_location_small)

            }
            if (name == "Snow") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_snow_small)

            }
            if (name == "Album") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_album_small)

            }
            // Lower-case "email" is a key of its own, separate from "Mail" above. It selects
            // badge_mail_small, so passing "Email" with a capital E matches neither branch and
            // returns the receipt default.
            if (name == "email") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_mail_small)

            }
            if (name == "Backpack") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_backpack_small)

            }
            if (name == "Analytics") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_analytics_small)

            }
            if (name == "Beach") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_beach_small)

            }
            if (name == "Campaign") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_campaign_small)

            }
            if (name == "Carpenter") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_carpenter_small)

            }
            if (name == "Casino") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_casino_small)

            }
            // Two-word keys such as "Clean Hands" are capitalised on both words here, so "Clean
            // hands" does not match and falls to the default.
            if (name == "Clean Hands") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cleanhands_small)

            }
            if (name == "Kitchen") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_kitchen_small)

            }
            if (name == "Flowers") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_flowers_small)

            }
            if (name == "Laundry") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_laundry_small)

            }
            if (name == "Library") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_library_small)

            }
            if (name == "Shipping") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_shipping_small)

            }
            if (name == "Plumbing") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_plumbing_small)

            }
            if (name == "Rowing") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_rowing_small)

            }
            if (name == "School") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_school_small)

            }
            if (name == "Sick") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sick_small)

            }
            if (name == "Sports") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sports_small)

            }
            if (name == "Kabaddi") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_kabaddi_small)

            }
            if (name == "Hand ball") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_handball_small)

            }
            if (name == "Motors") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_motors_small)

            }
            if (name == "Rugby") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_rugby_small)

            }
            if (name == "Tennis") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_tennis_small)

            }
            // Only lower-case "mma" matches. "MMA" or "Mma" get the receipt default, because ==
            // compares strings exactly.
            if (name == "mma") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_mma_small)

            }
            if (name == "Volley ball") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_volleyball_small)

            }
            // This is the last branch in the small list. A new badge name needs a branch here and
            // a matching one in getBigBadgeDrawable. If it repeats an existing string and is
            // placed after it, the new branch wins because it runs later.
            if (name == "Sunny") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sunny_small)

            }

            // AppCompatResources.getDrawable is declared to return a nullable Drawable. The !!
            // makes the function return a non-null Drawable, and if the held value is null it
            // throws a NullPointerException here instead of passing null to the caller.
            return d!!
        }

        /**
         * Returns the big badge for a name, using the same keys in the same order as
         * getSmallBadgeDrawable and the same rules of exact matching, later branch wins, and
         * receipt default. Resource names here mostly drop the _small suffix, but not in every
         * pair, so the two lists must be edited together or one name will show different images at
         * the two sizes.
         */
        fun getBigBadgeDrawable(context: Context, name: String, where: Int): Drawable {

            // The default is badge_receipt, the same drawable the "List" branch below selects. An
            // unknown name and "List" therefore return the same big image, just as they do in the
            // small function.
            var d = AppCompatResources.getDrawable(context, R.drawable.badge_receipt)

            if (name == "Work") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_work)
            }
            if (name == "Home") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_home)
            }
            if (name == "Shopping") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_shopping)
            }
            if (name == "Thoughts") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_thoughts)
            }
            if (name == "Gym") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_gym)
            }
            // Trace for "Health" at big size: badge_receipt is loaded, this branch replaces it
            // with badge_health, all later tests fail, and badge_health is returned.
            if (name == "Health") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_health)
            }
            if (name == "Study") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_study)

            }
            if (name == "Travel") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_travel)

            }
            if (name == "Birthday") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_birthday)

            }
            if (name == "Call") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_call)

            }
            if (name == "Cycling") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cycling)

            }
            if (name == "Drive") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_drive)

            }
            if (name == "Review") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_review)

            }
            // This big variant uses badge_movies, while the small function uses badge_movie_small
            // for the same key. The pairing is kept by hand in these two places.
            if (name == "Movies") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_movies)

            }
            if (name == "Music") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_music)

            }
            if (name == "Commute") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_commute)

            }
            // The same exact key "Enviornment" as in the small list selects badge_eco here. The
            // keys of the two functions have to stay identical strings for a name to resolve at
            // both sizes.
            if (name == "Enviornment") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_eco)

            }
            if (name == "Favourite") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_favourite)

            }
            if (name == "Pets") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_pets)

            }
            if (name == "Store") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_store)

            }
            if (name == "Games") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_games)

            }
            // "Mail" selects badge_email here and "email" further down selects badge_mail,
            // mirroring the crossed mapping in the small function.
            if (name == "Mail") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_email)

            }
            if (name == "Text") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_text)

            }
            if (name == "Wealth") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_payments)

            }
            if (name == "Limit Screen") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_phonelinkoff)

            }
            if (name == "List") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_receipt)

            }
            if (name == "Farm") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_agriculture)

            }
            if (name == "Cleaning") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cleaning)

            }
            if (name == "Fast food") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_fastfood)

            }
            if (name == "Handyman") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_handyman)

            }
            // "Sleep" maps to badge_localhotel at big size, matching badge_localhotel_small in the
            // small list.
            if (name == "Sleep") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_localhotel)

            }
            if (name == "Mall") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_localmall)

            }
            if (name == "Two wheeler") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_twowheller_sm)

            }
            if (name == "Wealth") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_attachmoney)

            }
            if (name == "Child care") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_childcare)

            }
            if (name == "Breakfast") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_breakfast_sm)

            }
            if (name == "Nature") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_grass)

            }
            if (name == "Architechture") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_architechture)

            }
            if (name == "Relax") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_deck)

            }
            if (name == "Engineering") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_engineering)

            }
            if (name == "History") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_history)

            }
            if (name == "Self Improvement") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_selfimprovement)

            }
            if (name == "Science") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_science)

            }
            if (name == "Cricket") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cricket)

            }
            if (name == "Soccer") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_soccer)

            }
            if (name == "Hockey") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_hockey)

            }

            if (name == "Golf") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_golf)

            }
            // "Focus" selects badge_adjust, the big counterpart of badge_adjust_small.
            if (name == "Focus") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_adjust)

            }

            if (name == "Location") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_location)

            }
            if (name == "Snow") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_snow)

            }
            if (name == "Album") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_album)

            }
            // Lower-case "email" gives badge_mail. A caller that passes "Email" gets the receipt
            // default at both sizes.
            if (name == "email") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_mail)

            }
            if (name == "Backpack") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_backpack)

            }
            if (name == "Analytics") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_analytics)

            }
            if (name == "Beach") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_beach)

            }
            if (name == "Campaign") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_campaign)

            }
            if (name == "Carpenter") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_carpenter)

            }
            if (name == "Casino") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_casino)

            }
            // "Clean Hands" must match exactly, including the capital H, as in the small list.
            if (name == "Clean Hands") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_cleanhands)

            }
            if (name == "Kitchen") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_kitchen)

            }
            if (name == "Flowers") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_flowers)

            }
            if (name == "Laundry") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_laundry)

            }
            if (name == "Library") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_library)

            }
            if (name == "Shipping") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_shipping)

            }
            if (name == "Plumbing") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_plumbing)

            }
            if (name == "Rowing") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_rowing)

            }
            if (name == "School") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_school)

            }
            if (name == "Sick") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sick)

            }
            if (name == "Sports") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sports)

            }
            if (name == "Kabaddi") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_kabaddi)

            }
            if (name == "Hand ball") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_handball)

            }
            if (name == "Motors") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_motors)

            }
            if (name == "Rugby") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_rugby)

            }
            if (name == "Tennis") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_tennis)

            }
            // As in the small function, only lower-case "mma" matches here, and any other casing
            // returns badge_receipt.
            if (name == "mma") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_mma)

            }
            if (name == "Volley ball") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_volleyball)

            }
            // This is the last big branch. Keeping the same order as the small list means a string
            // that appears in two branches resolves by the same later-wins rule at both sizes.
            if (name == "Sunny") {
                d = AppCompatResources.getDrawable(context, R.drawable.badge_sunny)

            }

            // The !! has the same effect as in the small function: the caller gets a non-null
            // Drawable or a NullPointerException thrown here, never a null return.
            return d!!
        }
    }
}
