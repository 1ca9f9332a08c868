/*
 * Empty red-packet service interface carrying only the service annotation.
 */
package app.service.redpacket;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("红包服务")
public interface RedPacketService {
}
