package app.resources;

/**
 * 接收带整数标识的字符串值的接口
 *
 */
public interface IndexedValueSetter {
    /**
     * 设置值
     *
     * @param p0 索引或标识
     * @param p1 设置的值
     */
    public void setValue(int p0, String p1);
}
