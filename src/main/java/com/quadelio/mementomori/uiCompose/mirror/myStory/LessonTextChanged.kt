/*
 * Turns lesson text edits into view model updates through a function object that takes one String.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Used on the Lesson Text Field.
 * MyStoryNewViewModel.updateLessonText()
 * **/
internal class LessonTextChanged(
    val myStoryNewViewModel: MyStoryNewViewModel
) : ((String) -> Unit) {
    /**
     * The text is passed on unchanged, with no trimming or checks here.
     */
    override fun invoke(lessonText: String) {
        myStoryNewViewModel.updateLessonText(lessonText)
    }
}
