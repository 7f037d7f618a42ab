/*
 * Sets the fragment's binding.f4 to INVISIBLE whenever an animation it listens to ends; start,
 * cancel and repeat do nothing.
 */
package com.evlezo.fragmentlearn

import android.animation.Animator
import android.view.View

class NotesVanim4HideListener(private val fragment: NotesFragment) : Animator.AnimatorListener
{
    /** Hides f4 when the animation ends **/
    override fun onAnimationStart(animator: Animator)
    {

    }

    override fun onAnimationEnd(animator: Animator)
    {
        fragment.binding.f4.visibility = View.INVISIBLE
    }

    // Cancelling an Animator still triggers onAnimationEnd, so f4 gets hidden then too.
    override fun onAnimationCancel(animator: Animator)
    {

    }

    override fun onAnimationRepeat(animator: Animator)
    {

    }
}
