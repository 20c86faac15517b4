// Stand-in for xUtils, which no registry serves: its multipart form body, handed on to httpmime's.
package com.lidroid.xutils.http.client.multipart;

@SuppressWarnings("deprecation")
public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
}
