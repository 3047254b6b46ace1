package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/*
## This is the view model of the explore tab
*/

@HiltViewModel
class ExploreViewModel @Inject constructor() : ViewModel()
