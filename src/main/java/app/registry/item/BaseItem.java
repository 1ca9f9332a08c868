package app.registry.item;

/**
 * 注册项基类
 */
public interface BaseItem
{

}
