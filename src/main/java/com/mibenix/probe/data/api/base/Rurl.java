/*
 * Holds fixed share, download, invitation, note and upload addresses as constants. Most are built
 * on ApiBase.SERVER_ADDRESS_API, and those ending in '=' expect the caller to append the code or
 * id.
 */
package com.mibenix.probe.data.api.base;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

public class Rurl {
    public static final String ALLIANCE_SHARE_POST_URL = "https://share.example/allianceCover";
    public static final String PRODUCT_SHARE_POST_URL = "https://share.example/registerBtn?inviteCode=";
    public static final String APP_DOWNLOAD_URL = "http://download.example/download";
    public static final String APP_DOWNLOAD_ALLIANCE_URL = "/wap/download";
    public static final String INVITATION_LINK = ApiBase.SERVER_ADDRESS_API + "/invite?invite_code=";
    /**
     * Evaluated once when Rurl is loaded: type 3 picks the first address and any other type the
     * second (its host read from the "sp_key_base_para_note" setting), and a later change of type
     * does not update it.
     */
    public static final String INFORMATION_DETAILE_URL = USDTSelectUtils.currentUrlAddressType() == 3 ? "https://notes.example/note?source=Pro&id=" : PrefUtils.getString(MyApplication.getInstance(), "sp_key_base_para_note", "http://203.0.113.10") + "/note?source=Dev&id=";
    public static final String UPLOAD_USER_AVATAR = ApiBase.SERVER_ADDRESS_API + "/apis/prozuul/userProbe/userUpload";
    public static final String UPLOAD_IMAGE_SERVER_URL = ApiBase.SERVER_ADDRESS_API + "/oss/oss_server/upload";
    public static final String UPLOAD_PDF_URL = ApiBase.SERVER_ADDRESS_API + "/apis/prozuul/exOrderV3/coin/uploadAnalysis";
}
