/*
 * Blocking HTTP helpers built on the Apache client, where each call creates a fresh
 * DefaultHttpClient and sends one request. The string methods return the body only on status 200,
 * and return null on any other status or on a caught exception, which is printed rather than
 * thrown. The image download hands back the raw response stream instead of a string. The multipart
 * post falls back to the form post when no files map is given. Callers should keep these off the
 * UI thread, since execute blocks until the server answers.
 */
package com.pritavik.shop.util;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.pritavik.shop.http.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

    /**
     * 下载图片
     */
    public static InputStream downLoadImage(String url) {
        // Stays null when the status is not 200 or the request throws, so callers must null-check
        // the result.
        InputStream is = null;
        // 发送一次GET请求
        HttpGet httpGet = new HttpGet(HttpUtil.rewriteUrl(url));
        HttpClient httpClient = new DefaultHttpClient();
        HttpResponse response;
        try {
            // No shutdown follows on this path, and the returned stream reads from the still-open
            // connection, so whoever receives it must consume or close it.
            response = httpClient.execute(httpGet);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // 执行成功,取得响应实体
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return is;
    }

    /**
     * HTTP的get请求方式
     */
    public static String httpGet(String url) {

        // 准备好一个请求
        HttpGet request = new HttpGet(url);
        // 得到一个DefaultHttpClient的实例
        HttpClient httpClient = new DefaultHttpClient();
        // Only an exact 200 fills this, so a 201 or 204 still returns null.
        String jsonStr = null;

        // The finally block shuts the connection manager down on success and failure alike, which
        // is why every call builds a new client.
        try {
            // 发送HttpGet向服务器请求响应
            HttpResponse response = httpClient.execute(request);
            // 判断是否请求成功
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = response.getEntity();

                // EntityUtils.toString decodes with the charset the response declares, and falls
                // back to ISO-8859-1 when none is given.
                jsonStr = EntityUtils.toString(httpEntity);

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭连接
            httpClient.getConnectionManager().shutdown();
        }
        return jsonStr;
    }

    /**
     * HTTP的post请求方式
     */
    public static String httpPost(String url, Map<String, String> map) {
        // 1得到一个DefaultHttpClient的实例
        DefaultHttpClient httpClient = new DefaultHttpClient();

        // 2准备好一个请求
        HttpPost request = new HttpPost(url);
        // Null unless the request succeeds with status 200.
        String jsonStr = null;
        // 3填入必须的post参数
        List<NameValuePair> params = new ArrayList();
        // Each map entry becomes one form field. A null map throws NullPointerException here,
        // before the try, so unlike the other failures it reaches the caller.
        for (Entry<String, String> entry : map.entrySet()) {
            params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            System.out.println("respon13     " + entry.getKey());
        }

        try {
            // Fields are URL-encoded as UTF-8, so a map holding name to "a b" is sent as name=a+b.
            request.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
            // Asks the server for a JSON reply. The status is still checked below, whatever
            // content type comes back.
            request.addHeader("accept", "application/json");
            // 4发送HttpPost向服务器请求响应
            HttpResponse response = httpClient.execute(request);
            // The cookies are read only to print them. Because each call has its own client, no
            // cookie carries over to the next request.
            List<Cookie> cook = httpClient.getCookieStore().getCookies();
            for (Cookie c : cook) {
                System.out.print("respon13     " + c.getName());
            }
            System.out.println("respon13     "
                    + response.getStatusLine().getStatusCode());
            // This prints the entity object's description, not its body, so the body is still
            // unread when it is converted below. A response with no entity throws here, and the
            // catch then returns null.
            System.out.println("respon13     " + response.getEntity().toString());
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

                HttpEntity httpEntity = response.getEntity();
                System.out.println("respon7675     " + httpEntity);
                // A 200 response body becomes the returned string. Every other status leaves
                // jsonStr null.
                jsonStr = EntityUtils.toString(httpEntity);

            }
            // 关闭连接
            httpClient.getConnectionManager().shutdown();
            System.out.println("json789       "+jsonStr + "         "+url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonStr;
    }

    /**
     * HTTP的post请求方式, 可上传文件
     */
    public static String httpPost(String url, Map<String, String> map,
            Map<String, File> files) {
        // Null unless a multipart request returns status 200, or whatever the form post returns
        // when files is null.
        String jsonStr = null;
        // With no files map the request is sent URL-encoded rather than multipart, and map must
        // then be non-null.
        if (files == null) {
            jsonStr = httpPost(url, map);
            return jsonStr;
        }

        // 1得到一个DefaultHttpClient的实例
        HttpClient httpClient = new DefaultHttpClient();

        // 2准备好一个请求
        HttpPost request = new HttpPost(url);
        // 填入必须的post参数
        MultipartEntity entity = new MultipartEntity();
        // Each file becomes one multipart part named by its key, and files go in before the text
        // fields.
        for (Entry<String, File> entry : files.entrySet()) {
            FileBody fileBody = new FileBody(entry.getValue());
            entity.addPart(entry.getKey(), fileBody);
        }

        try {
            // Unlike the form post, text fields are optional here. Each one is added as a UTF-8
            // string part.
            if (map != null) {
                for (Entry<String, String> entry : map.entrySet()) {
                    entity.addPart(entry.getKey(), new StringBody(
                            entry.getValue(), Charset.forName(HTTP.UTF_8)));
                }
            }
            request.setEntity(entity);
            // 4发送HttpPost向服务器请求响应
            HttpResponse response = httpClient.execute(request);
            // 判断是否请求成功
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity httpEntity = response.getEntity();
                jsonStr = EntityUtils.toString(httpEntity);
            }
            // 关闭连接
            httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonStr;
    }
}
