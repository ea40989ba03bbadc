package com.norverio.connection.net.response;

/**
 * Whether the user may set the device remotely: data.permission, 0 full rights and 1 read only.
 */
public class GetCheckRemotePermissionResponse extends BaseResponse<GetCheckRemotePermissionResponse.Permission> {

    public static class Permission {
        private int permission;

        public int getPermission() {
            return permission;
        }
    }
}
