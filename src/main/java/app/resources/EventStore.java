package app.resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 数据存储
 */
public interface EventStore {

    /**
     * 保存收集到的数据。
     *
     * @param events 待保存的事件数据
     * @return 保存成功返回 true，否则 false
     */
    boolean putEvents(@NonNull List<EventData> events);

    /**
     * 获取已收集的数据，通常是外部从EventStore 中上报收集的数据
     *
     * @return 如果有可用数据则返回一个 Event 实例，
     * 如果没有可用数据则返回 null
     */
    @Nullable
    EventData getLatestEvent();

    /**
     * 删除已收集的数据
     *
     * @param eventIds 已上传的数据集合
     */
    void deleteEvents(@NonNull List<String> eventIds);
    
    /**
     * 获取数据量，单位按照不同的数据存储实现方式而变化，
     * 对于文件存储来说，单位是字节
     *
     * @return 已采集数据量
     */
    long getCount();

    /**
     * 根据 sdk 版本获取事件数据集合。<br>
     * getEventsForVersion 主要用于上报事件由于不同的 sdk 版本需要
     * 使用对应的解析器进行解析
     *
     * @param sdkVersion 事件终端采集 sdk 的版本号
     * @return 对应 sdk 版本的事件集合。
     * 如果有可用数据则返回一个数据集合，
     * 如果没有可用数据则返回空集合
     */
    @NonNull
    List<EventData> getEvents(int sdkVersion);

    /**
     * 是否还有旧版本的事件未上传
     *
     * @return 是否还有旧版本的事件数据
     */
    boolean isEmpty();

}
