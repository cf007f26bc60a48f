package app.resources;

/**
 * 栈跟踪元素格式化接口
 *
 */
public interface StackTraceFormatter {
    /**
     * 描述栈跟踪元素
     *
     * @param p0 栈跟踪元素
     * @return 栈跟踪元素的描述字符串
     */
    public java.lang.String describe(java.lang.StackTraceElement p0);

    /**
     * 获取标签
     *
     * @return 标签字符串
     */
    public java.lang.String getTag();

    /**
     * 格式化栈跟踪元素
     *
     * @param p0 栈跟踪元素
     * @param p1 格式化标志
     * @param p2 格式化标志
     * @return 格式化后的字符串
     */
    public java.lang.String format(java.lang.StackTraceElement p0, boolean p1, boolean p2);

    /**
     * 获取前缀字符串
     *
     * @return 前缀字符串
     */
    public java.lang.String getPrefix();

    /**
     * 定位栈跟踪元素
     *
     * @param p0 栈跟踪元素
     * @return 定位描述字符串
     */
    public java.lang.String locate(java.lang.StackTraceElement p0);
}
