/*
 * Interface for producing text from an Android Context through resolveText.
 */
package app.account;

import android.content.Context;

public interface TextProvider {

    String resolveText(Context context);
}
