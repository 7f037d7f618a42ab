/*
 * Shows a bottom sheet with four actions for one post: pin, archive, delete and share. Its labels
 * and icons follow the post's state and one of three themes. A caller builds it through
 * newInstance, which stores the post, its position and the theme in companion fields. The caller
 * then registers an action implementation with setClickListener. onCreateView inflates the layout,
 * and onViewCreated reads the companion fields to set text, icons and colours. Each tap forwards
 * the post, the position and this dialog to the matching action method.
 */
package com.evlezo.fragmentlearn.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evlezo.fragmentlearn.R
import com.evlezo.fragmentlearn.databinding.MoreoptionsBinding
import com.evlezo.fragmentlearn.postdetails
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CustomOptionsDialog : BottomSheetDialogFragment() {

    private var mAction:action? = null

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:MoreoptionsBinding

    companion object {

        /**
         * These fields belong to the class, not to an instance, and nothing here puts them in the
         * fragment's arguments. A later newInstance call replaces the post, theme and position
         * seen by any instance whose view is created or tapped afterwards.
         */
        private var mPostdetails: postdetails? = null
        /**
         * The default of "light" applies only until the first newInstance call.
         */
        private var mTheme: String? = "light"
        private var mDialog: CustomOptionsDialog? = null
        private var mPosition:Int=-1

        /**
         * Must run before the dialog's view is created. onViewCreated and the click handlers
         * dereference mPostdetails with !!, so a null there throws NullPointerException.
         */
        fun newInstance(context: Context, theme: String, postdetails: postdetails, position: Int): CustomOptionsDialog {
            mTheme = theme
            mPostdetails = postdetails
            mPosition=position
            // mDialog holds the most recently created instance; the click handlers pass the
            // instance that was tapped.
            mDialog=CustomOptionsDialog()
            return mDialog!!
        }
    }

    /**
     * Each method receives the post, its list position and the sheet itself, so the implementation
     * can act on its data and reach the dialog that was tapped.
     */
    interface action {
        fun pin(details: postdetails, position: Int,dialog:CustomOptionsDialog)
        fun archive(details: postdetails, position: Int,dialog:CustomOptionsDialog)
        fun delete(details: postdetails, position: Int,dialog:CustomOptionsDialog)
        fun share(details: postdetails, position: Int,dialog:CustomOptionsDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent and attachToRoot false returns a detached view. The
        // fragment attaches the view it returns here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.moreoptions, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The labels are set before the theme block because that block picks the archive icon by
        // comparing atext's text.
        if (mPostdetails!!.isPinned) {
            binding.pintext.text = "Unpin"
        } else {
            binding.pintext.text = "Pin to top"
        }

        if (mPostdetails!!.isArchived) {
            binding.atext.text = "Unarchive"
        } else {
            binding.atext.text = "Archive"
        }

        // Kotlin's String?.equals returns false for a null receiver. A theme other than light,
        // dark or book skips all three branches, so the icons and colours stay as the layout
        // defines them.
        if (mTheme.equals("light")) {
            binding.pinimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_push_pin_blackfilled_24dp))
            binding.rbat.setBackgroundColor(Color.WHITE)
            binding.dimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_delete_black_24dp))
            binding.shrimg.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24))
            // For example, isArchived true sets atext to "Unarchive", and this comparison then
            // selects the unarchive icon.
            if (binding.atext.text == "Archive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_archive_black_24dp))
            } else if (binding.atext.text == "Unarchive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_unarchive_black_24dp))
            }
            binding.dtext.setTextColor(Color.BLACK)
            binding.atext.setTextColor(Color.BLACK)
            binding.pintext.setTextColor(Color.BLACK)
            binding.shrtext.setTextColor(Color.BLACK)
        } else if (mTheme.equals("dark")) {
            binding.pinimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_push_pin_whitefilled_24dp))
            binding.rbat.setBackgroundColor(requireActivity().getColor(R.color.cardBlack))
            binding.dimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_delete_white_24dp))
            binding.shrimg.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_replyshare_24))
            if (binding.atext.text == "Archive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_archive_white_24dp))
            } else if (binding.atext.text == "Unarchive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_unarchive_white_24dp))
            }
            binding.dtext.setTextColor(requireActivity().getColor(R.color.googlewhite))
            binding.atext.setTextColor(requireActivity().getColor(R.color.googlewhite))
            binding.pintext.setTextColor(requireActivity().getColor(R.color.googlewhite))
            binding.shrtext.setTextColor(requireActivity().getColor(R.color.googlewhite))
        }else if(mTheme.equals("book")){
            binding.pinimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_push_pin_blackfilled_24dp))
            binding.rbat.setBackgroundColor(requireActivity().getColor(R.color.pageslightdark))
            binding.dimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_delete_black_24dp))
            binding.shrimg.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24))
            if (binding.atext.text == "Archive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_archive_black_24dp))
            } else if (binding.atext.text == "Unarchive") {
                binding.aimage.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_unarchive_black_24dp))
            }
            binding.dtext.setTextColor(requireActivity().getColor(R.color.pagetext))
            binding.atext.setTextColor(requireActivity().getColor(R.color.pagetext))
            binding.pintext.setTextColor(requireActivity().getColor(R.color.pagetext))
            binding.shrtext.setTextColor(requireActivity().getColor(R.color.pagetext))
        }

        // mAction is only set through setClickListener. A tap before that call does nothing.
        binding.lra.setOnClickListener {
            // Inside the lambda, this is the fragment, because the listener lambda has no receiver
            // of its own.
            mAction?.archive(mPostdetails!!,mPosition,this)
        }

        binding.lrd.setOnClickListener {
            mAction?.delete(mPostdetails!!,mPosition,this)
        }

        binding.pintop.setOnClickListener {
            mAction?.pin(mPostdetails!!,mPosition,this)
        }

        binding.sharenote.setOnClickListener {
            mAction?.share(mPostdetails!!,mPosition,this)
        }

    }

    /**
     * Replaces any earlier action. Call it before the user can tap an option.
     */
    fun setClickListener(action: action) {
        this.mAction = action
    }
}
