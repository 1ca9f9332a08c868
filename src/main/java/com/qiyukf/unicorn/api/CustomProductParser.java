package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;

/**
 * Builds the host's own product card from a product message's JSON.
 */
public interface CustomProductParser {

    ProductAttachment parseCustomProduct(String json);
}
