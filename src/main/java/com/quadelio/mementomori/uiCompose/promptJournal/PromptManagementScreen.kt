/*
 * Shows the user's prompts from PromptManagementViewModel in a JournalListLayout, with search and
 * a row of virtue chips above the cards, and hosts the add/edit and delete dialogs. Whether each
 * dialog shows comes from view-model flags. Which prompt it acts on is local state, currentPrompt,
 * which the FAB or a card's menu sets just before raising the flag. AddPromptDialog keeps its own
 * field state, hands it to a prefill keyed on the prompt it receives, and passes the same state
 * holders to its save action.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.uiCompose.mirror.JournalListCard
import com.quadelio.mementomori.uiCompose.mirror.JournalListLayout
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.white
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.material3.DropdownMenuItem

/**
 * The user's prompts: the list filtered by virtue chips and search, each answered by a tap; the
 * FAB and each card's edit open the add-prompt dialog, delete asks first.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PromptManagementScreen(
    navController: NavHostController,
    promptManagementViewModel: PromptManagementViewModel = hiltViewModel()
) {
    // Each collectAsState subscription recomposes the screen when its flow emits; uiState is read
    // here only for the background.
    val uiState by promptManagementViewModel.uiState.collectAsState()
    val isSearching by promptManagementViewModel.isSearching.collectAsState()
    val searchText by promptManagementViewModel.searchText.collectAsState()
    val filteredPrompts by promptManagementViewModel.filteredPrompts.collectAsState()
    // Kept as a State instead of a delegated value, because each chip item receives the State
    // object itself.
    val selectedOption = promptManagementViewModel.selectedStoicVirtueType.collectAsState()
    val isAddPromptDialogVisible by promptManagementViewModel.isAddPromptDialogVisible.collectAsState()
    val isDeleteAlertDialogVisible by promptManagementViewModel.isDeleteAlertDialogVisible.collectAsState()
    // The prompt the open dialog edits or deletes; null adds a new one
    var currentPrompt by remember { mutableStateOf<PromptEntity?>(null) }
    // Asks the view model for the current background once, when the screen enters composition; the
    // Unit key keeps recomposition from rerunning it.
    LaunchedEffect(Unit) { promptManagementViewModel.getCurrentBg() }

    // The list frame needs a shared-transition scope; this route has no transition of its own.
    SharedTransitionLayout {
        // Always visible; it only supplies the AnimatedVisibilityScope that the layout's shared
        // key needs.
        AnimatedVisibility(true) {
            // Items are a null placeholder followed by the filtered prompts, so three prompts give
            // four rows, and the first row draws the chips. Its key is -1, so keys stay unique
            // only while no prompt id is -1. Closing search also clears the search text. The FAB
            // resets currentPrompt to null so the dialog doesn't receive the prompt edited last.
            JournalListLayout(
                animatedVisibilityScope = this,
                sharedKey = "box/promptManagement",
                title = stringResource(R.string.prompt_journal),
                currentBg = uiState.currentBg,
                isSearching = isSearching,
                searchText = searchText,
                onSearchTextChange = promptManagementViewModel::onSearchTextChange,
                onSearching = {
                    promptManagementViewModel.changeIsSearchingState(it)
                    if (!it) promptManagementViewModel.onSearchTextChange("")
                },
                onBack = { navController.popBackStack() },
                items = listOf<PromptEntity?>(null) + filteredPrompts,
                key = { it?.id ?: -1 },
                noContent = { },
                noMatch = { },
                fabText = { Text(stringResource(R.string.add_prompt), color = white) },
                fabIcon = { Icon(painterResource(R.drawable.add_plus_ic_svg), "Add new prompt", tint = white) },
                onFabClick = {
                    currentPrompt = null
                    AddPromptClick(promptManagementViewModel)()
                }
            ) { prompt ->
                if (prompt == null)
                    // The virtue chips head the list
                    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The chip row shows every entry of this list, the first included, while
                        // the dialog's row drops the first.
                        val options = promptManagementViewModel.stoicVirtueTypeList
                        // The object built for each chip gets the shared selection, the view
                        // model, the whole list and its index, and is then applied to the item
                        // scope.
                        itemsIndexed(options) { index, option ->
                            SingleSelectionChipGroupItem(option, selectedOption, promptManagementViewModel, options, index)(this)
                        }
                    }
                else
                    JournalListCard(
                        date = prompt.dateCreated,
                        title = prompt.prompt,
                        preview = prompt.promptHint,
                        isLiked = prompt.likeFlag == 1,
                        onClick = { navController.navigate("PromptJournalNew/${prompt.id}") }
                    ) { expandDropdown ->
                        DropdownMenuItem(text = { Text(stringResource(R.string.edit), color = white) }, onClick = {
                            expandDropdown.value = false
                            currentPrompt = prompt
                            AddPromptClick(promptManagementViewModel)()
                        })
                        // Both menu entries close the card's menu and record this card's prompt
                        // before acting, so the confirm button and the dialog text, which both
                        // read currentPrompt, refer to this card.
                        DropdownMenuItem(text = { Text(stringResource(R.string.delete), color = white) }, onClick = {
                            expandDropdown.value = false
                            currentPrompt = prompt
                            promptManagementViewModel.changeIsDeleteAlertDialogVisibleState(true)
                        })
                    }
            }
        }
    }

    // currentPrompt is null when the dialog is opened from the FAB and holds the card's prompt
    // when it is opened from Edit.
    if (isAddPromptDialogVisible) AddPromptDialog(promptManagementViewModel, currentPrompt)
    if (isDeleteAlertDialogVisible)
        // Tapping outside and Cancel both use a DismissDeleteAlertDialog. The text shows the
        // prompt to be deleted, or is empty when currentPrompt is null.
        AlertDialog(
            onDismissRequest = DismissDeleteAlertDialog(promptManagementViewModel),
            confirmButton = { TextButton(ConfirmDeletePrompt(promptManagementViewModel, currentPrompt), Modifier.testTag("confirm_delete")) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton(DismissDeleteAlertDialog(promptManagementViewModel)) { Text(stringResource(R.string.cancel)) } },
            text = { Text(currentPrompt?.prompt ?: "") }
        )
}

/** The add/edit prompt dialog: prompt, hint, virtue and tags; saving needs prompt and hint. */
@Composable
private fun AddPromptDialog(promptManagementViewModel: PromptManagementViewModel, promptEntity: PromptEntity?) {
    // Passed to the tag field's change handler.
    val context = LocalContext.current
    // The dialog leaves composition whenever its flag drops, so these remembered holders start
    // empty, with no tags and option 0, on each opening until the prefill runs.
    val newPromptText = remember { mutableStateOf("") }
    val newPromptHintText = remember { mutableStateOf("") }
    val tagText = remember { mutableStateOf("") }
    val tagsList = remember { mutableStateListOf<String>() }
    val selectedOption = remember { mutableIntStateOf(0) }
    // Keyed on promptEntity, so it runs again if the dialog receives a different prompt. It gets
    // the state holders themselves, so it can write into them.
    LaunchedEffect(promptEntity) { PromptDialogPrefill(promptEntity, newPromptText, newPromptHintText, tagsList, selectedOption)() }
    // Both dismissal paths use a DismissAddPromptDialog; the save button builds its action from
    // the same holders that the fields write.
    AlertDialog(
        onDismissRequest = DismissAddPromptDialog(promptManagementViewModel),
        confirmButton = {
            TextButton(SavePromptAction(promptManagementViewModel, promptEntity, tagsList, newPromptText, newPromptHintText, selectedOption), Modifier.testTag("save_prompt")) {
                Text(stringResource(R.string.add_prompt))
            }
        },
        dismissButton = { TextButton(DismissAddPromptDialog(promptManagementViewModel)) { Text(stringResource(R.string.cancel)) } },
        text = {
            Column {
                // The prompt field writes through PromptTextChange, while the hint field writes
                // straight through AddPromptDialogState.
                OutlinedTextField(newPromptText.value, PromptTextChange(newPromptText), Modifier.testTag("prompt_text"), label = { Text("Prompt") })
                OutlinedTextField(newPromptHintText.value, { AddPromptDialogState.setNewPromptHintText(newPromptHintText, it) }, Modifier.testTag("prompt_hint"), label = { Text("Hint") })
                Spacer(Modifier.height(8.dp))
                // Virtue types after "All", the first of the view model's list
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // OptionsRow returns an object that is applied to the LazyListScope to add the
                    // row's items, sharing selectedOption with the save action.
                    OptionsRow(promptManagementViewModel.stoicVirtueTypeList.drop(1), selectedOption)(this)
                }
                // Collected tags appear as the field's label, joined by commas: ["calm", "focus"]
                // reads "calm, focus", and an empty list gives an empty label. The Done key runs
                // TagSubmit with the list and the field text.
                OutlinedTextField(
                    tagText.value, TagTextChange(context, tagText), Modifier.testTag("prompt_tag"),
                    label = { Text(tagsList.joinToString(", ")) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = TagSubmit(tagsList, tagText))
                )
            }
        }
    )
}
