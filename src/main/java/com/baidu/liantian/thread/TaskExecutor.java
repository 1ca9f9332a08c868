/*
 * Runs background tasks on one shared fixed-size thread pool. Its size is read from stored
 * preferences when the instance is first built.
 */
package com.baidu.liantian.thread;

import android.content.Context;

import com.baidu.liantian.PreferenceHelper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor
{
  private static volatile TaskExecutor instance = null;
  private ThreadPoolExecutor executor = null;

  private TaskExecutor(Context paramContext)
  {
    // Default of 7 threads, used when no context is given or nothing is stored under the key.
    int i = 7;
    // the pool size can be overridden by a stored preference
    if (paramContext != null)
    {
      PreferenceHelper localPreferenceHelper = new PreferenceHelper(paramContext);
      i = localPreferenceHelper.preferences.getInt("s_t_p_c_s", 7);
    }
    // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
    // queue and the pool never grows past i threads.
    this.executor = new ThreadPoolExecutor(i, i, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    // Lets even core threads stop after 10 idle seconds, so an idle pool holds no threads.
    this.executor.allowCoreThreadTimeOut(true);
  }

  public static TaskExecutor getInstance(Context paramContext)
  {
    if (instance == null)
    {
      try
      {
        synchronized (TaskExecutor.class)
        {
          // The context counts only on the first successful call; later calls ignore it. If
          // construction throws, instance stays null and null is returned.
          if (instance == null)
            instance = new TaskExecutor(paramContext);
        }
      }
      catch (Throwable localThrowable)
      {
        ErrorHandler.onError();
      }
    }
    return instance;
  }

  public final void execute(Runnable paramRunnable)
  {
    try
    {
      this.executor.execute(paramRunnable);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Rejections and a null runnable are reported through ErrorHandler rather than thrown to the
      // caller.
      ErrorHandler.onError();
    }
  }
}
