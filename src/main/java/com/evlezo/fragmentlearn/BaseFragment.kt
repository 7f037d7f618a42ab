/*
 * An empty open fragment base, used as the element type of the pager's page list.
 */
package com.evlezo.fragmentlearn

import androidx.fragment.app.Fragment

open  class BaseFragment : Fragment(){

}
