// Stand-in for the Baidu liantian SDK (com.baidu.liantian), not served: only the members its classes in the app use.
package com.baidu.liantian.push;

public interface PushCallback {
}
