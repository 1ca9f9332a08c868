package app.registry.item;

/**
 * 开关注册项
 */
public interface SwitchItem extends BaseItem
{
    /**
     * 获取开关状态
     * @return 开关状态
     */
    boolean isChecked();

    /**
     * 获取标题
     * @return 标题
     */
    String getTitle();

    /**
     * 获取副标题
     * @return 副标题
     */
    String getSubtitle();

}
