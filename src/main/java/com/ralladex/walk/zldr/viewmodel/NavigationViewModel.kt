/*
 * Empty view model that holds no state and adds nothing to BaseViewModel.
 */
package com.ralladex.walk.zldr.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NavigationViewModel : BaseViewModel() {

}
