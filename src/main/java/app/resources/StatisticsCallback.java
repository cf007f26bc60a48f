package app.resources;

/**
 * 统计信息回调接口
 *
 */
@FunctionalInterface
public interface StatisticsCallback {
    /**
     * 接收统计信息的回调
     *
     * @param statistics 统计信息对象
     */
    void onInfo(Statistics statistics);
}
