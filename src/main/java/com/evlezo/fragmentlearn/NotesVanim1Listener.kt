/*
 * Chains onto an earlier animation's end: f1 scales horizontally back to 1 over 500 ms, then
 * NotesVanim1HideListener hides it.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator

class NotesVanim1Listener(private val fragment: NotesFragment) : Animator.AnimatorListener
{
    /** Scales f1 back to full width, then hides it **/
    override fun onAnimationStart(animator: Animator)
    {

    }

    override fun onAnimationEnd(animator: Animator)
    {
        // Posting with zero delay starts the new animation after this end callback returns, not
        // from inside it.
        fragment.binding.f1.postDelayed({
            fragment.binding.f1.animate().scaleX(1F).setDuration(500)
                .setListener(NotesVanim1HideListener(fragment)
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
