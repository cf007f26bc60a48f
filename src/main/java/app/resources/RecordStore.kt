/*
 * Stores a list of RecordInfo as one JSON string in the default MMKV store, along with a flag that
 * marks when the list has changed. Each add or remove reads the whole list through records, edits
 * it, writes it back and sets the flag. clear empties the entire default store.
 */
package app.resources

import com.lannebex.apps.model.RecordInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.io.File

object RecordStore {

    private const val KEY_DATA_CHANGED = "key_kwai_data_changed"

    fun setDataChanged(flag: Boolean) {
        MMKV.defaultMMKV()!!.putBoolean(KEY_DATA_CHANGED, flag)
    }

    fun isDataChanged(): Boolean {
        return MMKV.defaultMMKV()!!.getBoolean(KEY_DATA_CHANGED, false)
    }

    private const val KEY_RECORD = "key_record"

    fun add(record: RecordInfo) {
        val list = records

        // Duplicates are judged by RecordInfo equality, so an existing record is not written again
        // and the flag stays unchanged.
        if (list.contains(record)) {
            return
        }

        list.add(record);
        MMKV.defaultMMKV()!!.putString(KEY_RECORD, Gson().toJson(list))

        setDataChanged(true)
    }

    fun remove(record: RecordInfo) {
        // The file is deleted before the list is checked, so it goes even when the record is not
        // stored.
        val file = File(record.filePath!!)
        if (file.exists()) {
            file.delete()
        }

        val list = records

        if (!list.contains(record)) {
            return
        }

        list.remove(record)
        MMKV.defaultMMKV()!!.putString(KEY_RECORD, Gson().toJson(list))
        setDataChanged(true)
    }

    /**
     * Each read decodes a fresh list, so edits to the returned list are not saved unless written
     * back.
     */
    val records: ArrayList<RecordInfo>
        get() {

            val encode = MMKV.defaultMMKV()!!.getString(KEY_RECORD, null)
            if (encode == null || "" == encode) {
                return ArrayList()
            }

            try {
                return Gson().fromJson<ArrayList<RecordInfo>>(encode, RecordListType().type)!!
            } catch (e: java.lang.Exception) {
                return ArrayList()
            }
        }

    fun clear() {
        MMKV.defaultMMKV()!!.clear()
    }

    /**
     * Keeps the generic type at runtime so Gson builds RecordInfo items instead of maps.
     */
    private class RecordListType : TypeToken<ArrayList<RecordInfo>?>()
}
