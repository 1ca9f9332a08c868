package app.registry.item;

/**
 * 值注册项
 */
public interface ValueItem extends BaseItem
{
    /**
     * 获取要注册的值
     * @return 要注册的值
     */
    Object getValue();

}
