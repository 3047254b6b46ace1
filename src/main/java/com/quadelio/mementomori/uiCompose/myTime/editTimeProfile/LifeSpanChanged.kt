package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

class LifeSpanChanged(private val viewModel: EditTimeProfileViewModel) : (String) -> Unit {
    override fun invoke(lifeSpan: String) {
        // Only up to three characters are accepted; longer input shows a warning instead
        if (lifeSpan.isEmpty() || lifeSpan.length <= 3) {
            viewModel.setLifeSpan(lifeSpan)
            viewModel.showSaveBtn(true)
        }
        // Exactly three characters leaves the warning in whatever state it already had.
        if (lifeSpan.length > 3) {
            viewModel.showLifeExpectancyWarning(true)
        } else if (lifeSpan.length < 3) {
            viewModel.showLifeExpectancyWarning(false)
        }
    }
}
