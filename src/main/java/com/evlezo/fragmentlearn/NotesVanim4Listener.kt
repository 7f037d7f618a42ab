/*
 * Chains onto an earlier animation's end: f4 scales horizontally back to 1 over 500 ms, then
 * NotesVanim4HideListener hides it.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator

class NotesVanim4Listener(private val fragment: NotesFragment) : Animator.AnimatorListener
{
    /** Scales f4 back to full width, then hides it **/
    override fun onAnimationStart(animator: Animator)
    {

    }

    override fun onAnimationEnd(animator: Animator)
    {
        // Posting with zero delay starts the new animation after this end callback returns.
        fragment.binding.f4.postDelayed({
            // Each setListener call replaces the previous one, so NotesVanim4HideListener is the
            // listener in effect.
            fragment.binding.f4.animate().scaleX(1F).setDuration(500).setListener(null)
                .setListener(NotesVanim4HideListener(fragment)
                )
        }, 0)
    }

    override fun onAnimationCancel(animator: Animator)
    {

    }

    override fun onAnimationRepeat(animator: Animator)
    {

    }
}
