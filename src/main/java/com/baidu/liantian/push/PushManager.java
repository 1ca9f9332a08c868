/*
 * Chooses a push implementation from the device manufacturer and forwards calls to it, so callers
 * use one object whatever the vendor. getInstance creates the single shared instance lazily. init
 * must run before getChannelId, because it is what sets the delegate. Until then, and on devices
 * with no matching implementation, getChannelId returns null.
 */
package com.baidu.liantian.push;

import android.content.Context;
import android.os.Build;

import com.baidu.liantian.device.DeviceUtil;
import com.baidu.liantian.huawei.HuaweiPush;
import com.baidu.liantian.oppo.OppoPush;
import com.baidu.liantian.vivo.VivoPush;
import com.baidu.liantian.xiaomi.XiaomiPush;

public class PushManager
implements AppLog
{
  /**
   * Created on the first getInstance call; the second null check inside the lock keeps two racing
   * threads from each building one.
   */
  private static PushManager instance = null;
  /**
   * Stays null when the manufacturer is unsupported or init has not run; every call through it is
   * guarded for that.
   */
  private AppLog delegate = null;
  private boolean initialized = false;

  private PushManager()
  {
  }

  public static PushManager getInstance()
  {
    if (instance == null)
    {
      synchronized (PushManager.class)
      {
        if (instance == null)
          instance = new PushManager();
      }
    }
    return instance;
  }

  @Override
  public final void init(Context paramContext, PushCallback paramCallback)
  {
    try
    {
      // The flag is set before the vendor work runs, so a later call returns at once even if this
      // first attempt threw.
      if (this.initialized)
        return;
      this.initialized = true;
      DeviceUtil.Manufacturer localManufacturer = DeviceUtil.Manufacturer.fromName(Build.MANUFACTURER);
      // pick the vendor-specific implementation for this device
      switch (localManufacturer)
      {
      case VIVO:
        this.delegate = new VivoPush();
        break;
      case OPPO:
        this.delegate = new OppoPush();
        break;
      case XIAOMI:
        this.delegate = new XiaomiPush();
        break;
      case HUA_WEI:
        this.delegate = new HuaweiPush();
        break;
      case UNSUPPORT:
        this.delegate = null;
        break;
      // Any other manufacturer value leaves the delegate as it was, which on the first call is
      // still null.
      default:
        break;
      }
      AppLog localAppLog = this.delegate;
      if (localAppLog != null)
        localAppLog.init(paramContext, paramCallback);
      return;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
  }

  @Override
  public final String getChannelId()
  {
    if (this.delegate == null)
      return null;
    try
    {
      return this.delegate.getChannelId();
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
    // Any failure inside the vendor implementation reads as "no channel id", the same as having no
    // delegate.
    return null;
  }
}
