/*
 * Function object that passes each new lesson text string unchanged to the view model, for use as
 * a `(String) -> Unit` callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class LessonTextUpdater(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (String) -> Unit {
    
    override fun invoke(lessonText: String) {
        myStoryEditViewModel.updateLessonText(lessonText)
    }
}
