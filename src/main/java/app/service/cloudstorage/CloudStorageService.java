/*
 * Empty interface labelled as a cloud storage service by the service annotation.
 */
package app.service.cloudstorage;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("网易云存储服务")
public interface CloudStorageService {
}
