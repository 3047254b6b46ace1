/*
 * Runs a chat with one of three Stoic personas. chat1 appends the user's text, raises the bubble
 * flag, and builds a prompt from a persona line, the previous reply and the new input. It posts
 * that prompt asynchronously through ChatGPTApi. The Retrofit callback appends each returned
 * choice, or an error line on failure or an empty reply, and then lowers the flag. History lives
 * in one StateFlow list that is replaced rather than changed in place. A second flow carries the
 * background scene, read from shared preferences when updateCurrentBg is called.
 */
package com.quadelio.mementomori.data.chats

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class ChatViewModel @Inject constructor(
    @ApplicationContext context: Context) : ViewModel() {

    /**
     * Chat history in order; composer 0 marks the user, and 1 marks a reply or an error line.
     */
    private val _messages = MutableStateFlow<List<ChatMessages>>(listOf())
    val messages: StateFlow<List<ChatMessages>> = _messages.asStateFlow()

    /**
     * True from the moment a message is sent until the callback finishes, whether it got a reply
     * or failed.
     */
    private val _isBubbleVisible = MutableStateFlow(false)
    val isBubbleVisible: StateFlow<Boolean> = _isBubbleVisible.asStateFlow()

    /**
     * Null until updateCurrentBg first runs.
     */
    private val _currentBg: MutableStateFlow<Int?> = MutableStateFlow(null)
    val currentBg: StateFlow<Int?> = _currentBg.asStateFlow()

    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Clears the history only; a request still in flight appends its reply afterwards.
     */
    fun deleteAllMessages() {
        _messages.value = emptyList()
    }

    /**
     * Builds a new list and reassigns it, because StateFlow emits only when the new value is
     * unequal to the old one, so collectors see each append.
     */
    private fun addMessage(message: String, composer: Int) {
        val messages = _messages.value.toMutableList()
        messages.add(ChatMessages(message, composer))
        _messages.value = messages
    }

    fun updateCurrentBg(){
        _currentBg.value = PreferenceWizard.getActiveBgScene(sharedPref)
    }

    /**
     * philosopher picks the persona: 1 is Marcus Aurelius, 2 is Epictetus, and any other value is
     * Seneca. The input is appended first, so it is the last entry when the history is read below.
     */
    fun chat1(input: String, philosopher: Int, context: Context) {
            addMessage(input, 0)
        _isBubbleVisible.value = true
        var system = ""
        if (philosopher == 1) {
            system = "You are Marcus Aurelius, the Stoic philosopher and Roman Emperor. Keep your response concise if possible."
        }else if (philosopher == 2) {
            system = "You are Epictetus, the Stoic philosopher. Keep your response concise if possible."
        }else {
            system = "You are Seneca, the Stoic philosopher. Keep your response concise if possible."
        }
        // The reply just before the user's latest input is sent back as the assistant's context,
        // ahead of that input; with no such reply no assistant turn is sent
        var assistant = ""
        // Since input was just appended, size - 2 is the entry before it; for example, the history
        // [user, reply, user] gives index 1, the earlier reply.
        if(messages.value.size >= 2 && messages.value[messages.value.size - 2].composer == 1){
            assistant = messages.value[messages.value.size - 2].message
        }
        // listOfNotNull drops the assistant entry when takeIf yields null, so the request carries
        // two or three messages.
        val messageList = listOfNotNull(
            Message(system, "system"),
            Message(assistant, "assistant").takeIf { assistant.isNotEmpty() },
            Message(input, "user")
            )

        // A low temperature of 0.3 keeps answers steady, and max_tokens caps each reply at 300
        // tokens.
        val request = ChatGptRequest(
            messages = messageList,
            model = "gpt-3.5-turbo", // Use Chat GPT-3.5 Turbo model
            temperature = 0.3,
            max_tokens = 300
        )

        // enqueue returns at once; the history and bubble flag change again only when one of these
        // callbacks fires.
        ChatGPTApi.api.chat(request).enqueue(object : Callback<ChatResponse> {
            override fun onResponse(
                call: Call<ChatResponse>,
                response: Response<ChatResponse>
            ) {
                try {
                    // body() is null for non-2xx responses; then, as with no choices, the error
                    // reply below is shown.
                    val responseBody = response.body()
                    // A null body and an empty choices list both route to the catch branch's error
                    // line.
                    if (responseBody?.choices.isNullOrEmpty()) throw IllegalStateException("No reply")
                    responseBody?.let { chatResponse ->
                        for (choice in chatResponse.choices) {
                            // Each choice becomes its own reply message, in the order returned.
                            addMessage(choice.message.content, 1)
                            _isBubbleVisible.value = false
                        }
                    }
                } catch (e: Exception){
                    addMessage("Something went wrong, Please try again", 1)
                    _isBubbleVisible.value = false
                }
            }
            // Network and conversion failures land here and get the same error line as a bad
            // response.
            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                addMessage("Something went wrong, Please try again", 1)
                _isBubbleVisible.value = false
            }
        })
    }
}
