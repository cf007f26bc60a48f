package app.resources;

/**
 * 按名称加载类的接口
 *
 */
public interface ClassResolver {
    /**
     * 加载指定名称的类
     *
     * @param name 要加载的类名
     * @return 加载后的Class对象
     */
    public java.lang.Class<?> loadClass(String name);
}
