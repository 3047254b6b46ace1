// Stand-in for org.burnoutcrew.reorderable (compose reorderable 0.9 API, not served for Android):
// a long press on a row of a LazyColumn starts a drag, the row follows the finger, onMove reports
// each step over a neighbour (from, to) and onDragEnd the start and final index.
package org.burnoutcrew.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import kotlinx.coroutines.flow.collectLatest

/** A row's index in the list and its lazy-list key. */
data class ItemPosition(val index: Int, val key: Any?)

class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: () -> (ItemPosition, ItemPosition) -> Unit,
    private val onDragEnd: () -> ((Int, Int) -> Unit)?,
) {
    /** The lazy-list key of the row being dragged, or null. */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set
    private var startIndex = -1
    private var initialOffset = 0
    private var delta by mutableFloatStateOf(0f)
    private var awaitedIndex = -1

    private val draggingItem: LazyListItemInfo?
        get() = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingItemKey }

    internal fun offsetOf(key: Any?): Float =
        if (key != null && key == draggingItemKey) draggingItem?.let { initialOffset + delta - it.offset } ?: 0f else 0f

    internal fun start(position: Offset) {
        // Item offsets start after the list's top content padding; pointer positions at its edge.
        val y = position.y.toInt() + listState.layoutInfo.viewportStartOffset
        listState.layoutInfo.visibleItemsInfo.firstOrNull { y in it.offset until it.offset + it.size }?.let {
            draggingItemKey = it.key
            startIndex = it.index
            initialOffset = it.offset
            delta = 0f
            awaitedIndex = -1
        }
    }

    internal fun drag(dy: Float) {
        delta += dy
        val item = draggingItem ?: return
        // After a move, wait until the list has laid the row out at its new index.
        if (awaitedIndex != -1 && item.index != awaitedIndex) return
        awaitedIndex = -1
        val middle = (initialOffset + delta + item.size / 2f).toInt()
        val target = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key != item.key && middle in it.offset until it.offset + it.size } ?: return
        awaitedIndex = target.index
        onMove()(ItemPosition(item.index, item.key), ItemPosition(target.index, target.key))
    }

    /** How far the dragged row reaches past the top or bottom of the list (negative: top). */
    internal fun overflow(): Float {
        val item = draggingItem ?: return 0f
        val top = initialOffset + delta
        val info = listState.layoutInfo
        return when {
            top < info.viewportStartOffset -> top - info.viewportStartOffset
            top + item.size > info.viewportEndOffset -> top + item.size - info.viewportEndOffset
            else -> 0f
        }
    }

    internal fun end() {
        if (draggingItemKey == null) return
        val endIndex = draggingItem?.index ?: startIndex
        draggingItemKey = null
        delta = 0f
        onDragEnd()?.invoke(startIndex, endIndex)
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
): ReorderableLazyListState {
    val move by rememberUpdatedState(onMove)
    val end by rememberUpdatedState(onDragEnd)
    return remember(listState) { ReorderableLazyListState(listState, { move }, { end }) }
}

/** Scrolls the list while the dragged row is held past its top or bottom edge. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = composed {
    LaunchedEffect(state) {
        snapshotFlow { state.draggingItemKey }.collectLatest { key ->
            while (key != null) {
                withFrameNanos { }
                val step = state.overflow() / 10f
                if (step != 0f) {
                    state.listState.scrollBy(step)
                    state.drag(0f)
                }
            }
        }
    }
    this
}

/** Starts a drag with a long press on a row; while dragging the list itself does not scroll by touch. */
fun Modifier.detectReorderAfterLongPress(state: ReorderableLazyListState): Modifier = pointerInput(state) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        val longPress = awaitLongPressOrCancellation(down.id) ?: return@awaitEachGesture
        state.start(longPress.position)
        try {
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes
                    .firstOrNull { it.id == longPress.id } ?: break
                if (!change.pressed) break
                state.drag(change.position.y - change.previousPosition.y)
                change.consume()
            }
        } finally {
            state.end()
        }
    }
}

/** One row of a reorderable list; [key] is the row's lazy-list key. The dragged row follows the finger on top. */
@Composable
fun ReorderableItem(
    state: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = key != null && key == state.draggingItemKey
    Box(
        modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = state.offsetOf(key) },
    ) { content(isDragging) }
}
