package app.registry.item;

/**
 * 选择注册项
 */
public interface CheckableItem extends BaseItem
{
    /**
     * 选择的状态
     * @return 选择的状态
     */
    boolean isChecked();

    /**
     * 标签文本
     * @return 标签文本
     */
    String getLabel();

}
