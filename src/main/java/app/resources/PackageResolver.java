package app.resources;

/**
 * 包查找接口
 *
 */
public interface PackageResolver {
    /**
     * 查找指定类加载器和包名的包对象
     *
     * @param loader 类加载器
     * @param name 包名
     * @return 找到的包对象
     */
    public java.lang.Package findPackage(java.lang.ClassLoader loader, java.lang.String name);
}
