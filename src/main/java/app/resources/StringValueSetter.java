package app.resources;

/**
 * 接收字符串值的接口
 *
 */
public interface StringValueSetter {
    /**
     * 设置值
     *
     * @param p0 设置的值
     */
    public void setValue(String p0);
}
