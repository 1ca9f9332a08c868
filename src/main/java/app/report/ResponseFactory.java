/*
 * Maps a packet key, the service id shifted left 16 bits ORed with the command id, to a response
 * class, an optional handler and an optional integer extra. Subclasses fill these tables in
 * registerAll, which the constructor calls once extras and handlers exist. create returns the push
 * factory or the other shared factory. createResponse instantiates the class registered for a
 * header's key, and getHandler and contains look up the same key.
 */
package app.report;

import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.report.AttrInfo;
import app.report.Request2;

import android.util.SparseArray;
import android.util.SparseIntArray;

public abstract class ResponseFactory {
    public SparseArray classes = new SparseArray();
    public SparseIntArray extras;
    public SparseArray handlers;

    public static ResponseFactory create(boolean asPushFactory) {
        return (asPushFactory)?DefaultResponseFactory.InstanceHolder.instance:
                RegistryInitializer.InstanceHolder.instance;
    }

    public ResponseFactory(){
        this.extras = new SparseIntArray();
        this.handlers = new SparseArray();
        // Called last so that all three tables exist; subclass field initializers have not run yet
        // at this point.
        this.registerAll();
    }

    /**
     * A class without AttrInfo, or with no commands, registers nothing. Each command string is
     * either "command" or "command#extra". For example, service 4 with "2#7" stores key 262146
     * with the class, the handler and extra 7.
     */
    public final void register(Class<? extends Request2> clazz, ResponseHandler response) {
        AttrInfo info = clazz.getAnnotation(AttrInfo.class);
        if (info == null) {
            return;
        }

        int extra;
        byte serviceId = AttrInfo.Keys.serviceId(info);
        String[] commands = AttrInfo.Keys.commands(info);
        if (commands.length == 0) {
            return;
        }

        int length = commands.length;
        for (int i = 0; i < length; i++) {
            String[] split = commands[i].split("#");
            if (split.length == 0) {
                continue;
            }
            // key: service id in the high bits, command id in the low bits
            int parseByte = Byte.parseByte(split[0]) | (serviceId << 16);
            if (split.length >= 2) {
                extra = Integer.parseInt(split[1]);
                this.extras.append(parseByte, extra);
            }


            // SparseArray.append falls back to put for keys that are not rising, and a key that is
            // already present has its class replaced.
            this.classes.append(parseByte, clazz);
            // A null handler leaves any earlier handler for the same key in place.
            if (response != null) {
                this.handlers.append(parseByte, response);
            }
        }



    }

    public final boolean contains(ProtoValueField header) {
        if(header != null) {
            return classes.indexOfKey(header.serviceId << 16|header.commandId) >= 0;
        }else{
            return false;
        }
    }

    public final ResponseHandler getHandler(ProtoValueField header) {
        if(header != null && this.handlers != null) {
            return (ResponseHandler)this.handlers.get(header.commandId|header.serviceId << 16);
        }else{
            return null;
        }
    }

    public final Request2 createResponse(ProtoValueField protoValueField) {
        Class clazz = null;
        if (protoValueField != null && this.classes != null) {
            int key = protoValueField.commandId|(protoValueField.serviceId << 16);
            clazz = (Class) this.classes.get(key);
        }

        if (clazz != null) {
            try {
                // newInstance needs an accessible no-argument constructor. The two caught failures
                // are logged and lead to a null return.
                return (Request2) clazz.newInstance();
            } catch (InstantiationException e) {
                AppLog.logError("ResponseFactory", "newResponse is error", e);
            } catch (IllegalAccessException e) {
                AppLog.logError("ResponseFactory", "newResponse is error", e);
            }
        }
        return null;
    }

    public abstract void registerAll();
}
