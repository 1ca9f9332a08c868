/*
 * Declares a source of chat input actions returned as a list.
 */
package support.chat.action.provider;

import com.qiyukf.unicorn.api.customization.action.BaseAction;

import java.util.List;

/**
 * define action set
 *
 */
public interface ActionProvider {

    List<BaseAction> getActions();
}
