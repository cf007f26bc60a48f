package app.resources

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannebex.apps.model.RecordInfo
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * The saved recordings (SaveVoiceDialog saves, RecordsActivity lists and deletes), kept in MMKV
 * as a JSON list in the order they were saved; a record whose file is gone is not listed.
 */
object RecordRepository {
    private const val KEY = "saved_records"

    private fun load(): ArrayList<RecordInfo> = MMKV.defaultMMKV().decodeString(KEY, null)
        ?.let { Gson().fromJson<ArrayList<RecordInfo>>(it, object : TypeToken<ArrayList<RecordInfo>>() {}.type) }
        ?: arrayListOf()

    private fun store(records: List<RecordInfo>) {
        MMKV.defaultMMKV().encode(KEY, Gson().toJson(records))
    }

    @Synchronized
    fun getRecords(): ArrayList<RecordInfo> = ArrayList(load().filter { File(it.filePath).exists() })

    @Synchronized
    fun save(record: RecordInfo) {
        store(load().apply { removeAll { it.filePath == record.filePath }; add(record) })
    }

    @Synchronized
    fun deleteRecord(record: RecordInfo) {
        File(record.filePath).delete()
        store(load().apply { removeAll { it.filePath == record.filePath } })
    }
}
