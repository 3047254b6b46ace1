// Stand-in for com.google.mlkit.common.model (ML Kit common, not served here): RemoteModel,
// DownloadConditions and RemoteModelManager. A download only records the model as present; which
// models are present is kept in the app's shared preferences across starts and a delete removes it.
package com.google.mlkit.common.model

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A model identified by its type and name; two models of the same type and name are equal. */
abstract class RemoteModel protected constructor(val modelName: String) {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as RemoteModel).modelName == modelName
    override fun hashCode() = 31 * javaClass.name.hashCode() + modelName.hashCode()
}

/** Conditions a download waits for; none are asked for by the app, and none apply here. */
class DownloadConditions private constructor() {
    class Builder {
        fun build() = DownloadConditions()
    }
}

class RemoteModelManager private constructor(private val context: Context) {

    private val prefs get() = context.getSharedPreferences("mlkit_remote_models", Context.MODE_PRIVATE)

    private fun stored(): Set<String> = prefs.getStringSet(KEY, emptySet()).orEmpty()

    private fun id(model: RemoteModel) = "${model.javaClass.name}/${model.modelName}"

    fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void> {
        prefs.edit().putStringSet(KEY, stored() + id(model)).apply()
        return Tasks.forResult(null)
    }

    fun deleteDownloadedModel(model: RemoteModel): Task<Void> {
        if (id(model) !in stored()) return Tasks.forException(IllegalStateException("${model.modelName} is not downloaded"))
        prefs.edit().putStringSet(KEY, stored() - id(model)).apply()
        return Tasks.forResult(null)
    }

    fun isModelDownloaded(model: RemoteModel): Task<Boolean> = Tasks.forResult(id(model) in stored())

    fun <T : RemoteModel> getDownloadedModels(type: Class<T>): Task<Set<T>> {
        val maker = type.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        return Tasks.forResult(
            stored().filter { it.startsWith(type.name + "/") }
                .map { maker.newInstance(it.substringAfter('/')) }
                .toSet()
        )
    }

    companion object {
        private const val KEY = "downloaded"

        /** Bound to the running application (the real one finds it through its start-up provider). */
        fun getInstance() = RemoteModelManager(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}
