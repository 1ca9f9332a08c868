/*
 * Lazily created singleton that builds file paths as rootDir plus the storage type's path plus the
 * key. Optionally, it returns an empty string when that path is missing or is a directory. No
 * separators are inserted, so rootDir and the type path must end with their own.
 */
package ui.storage.path;

import com.qiyukf.unicorn.storage.type.StorageType;

import java.io.File;

public final class PathResolver {
    public String rootDir = null;
    public static PathResolver instance = null;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    static synchronized public PathResolver getInstance() {
        if (null == instance) {
            instance = new PathResolver();
        }

        return instance;
    }

    /**
     * 不产生文件的路径解析接口
     * @param key   文件名称
     * @param type  文件分类
     * @param original 为 true 时，文件不存在或为目录则返回空串
     * @return 文件路径
     */
    public final String resolvePath(String key, StorageType type, boolean original) {
        // Plain concatenation, for example "/root/" + "image/" + "a1" gives "/root/image/a1".
        String path = rootDir + type.getPath() + key;

        File file = new File(path);
        if (original) {
            if (!file.exists() || file.isDirectory()) {
                return "";
            }
        }

        return path;
    }

}
