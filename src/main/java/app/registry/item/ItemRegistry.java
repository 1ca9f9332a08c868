package app.registry.item;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册项注册器
 */
public final class ItemRegistry
{
    /**
     * 单例模式
     */
    public static final class Holder
    {
        /**
         * Built when Holder is first loaded, and class initialization makes it a single instance.
         */
        public static final ItemRegistry instance = new ItemRegistry();

    }

    /**
     * 注册项Map
     */
    public Map<Class<? extends BaseItem>, BaseItem> items = new HashMap<>(2);

    /**
     * 获取注册项
     * @param type 注册项类型
     * @return 注册项
     * @param <T> 注册项类型
     */
    public final synchronized <T> T getItem(Class<? extends BaseItem> type)
    {
        // 获取注册项
        BaseItem item = items.get(type);

        // Returns null when nothing is registered for the type. The cast to T is unchecked, so a
        // wrong T fails where the caller uses it.
        if (item == null)
        {
            // 注册项没有被设置
            return null;
        }
        else
        {
            // 转型返回
            return (T)item;
        }
    }

}
