/*
 * Sets the fragment's binding.f3 to INVISIBLE whenever an animation it listens to ends; start,
 * cancel and repeat do nothing.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.view.View

class NotesVanim3HideListener(private val fragment: NotesFragment) : Animator.AnimatorListener
{
    /** Hides f3 when the animation ends **/
    override fun onAnimationStart(animator: Animator)
    {

    }

    override fun onAnimationEnd(animator: Animator)
    {
        fragment.binding.f3.visibility = View.INVISIBLE
    }

    // Cancelling an Animator still triggers onAnimationEnd, so f3 gets hidden then too.
    override fun onAnimationCancel(animator: Animator)
    {

    }

    override fun onAnimationRepeat(animator: Animator)
    {

    }
}
