/*
 * Blocking file, network and bitmap helpers. checkPDFIsPresense and downFile name files the same
 * way, as the probe folder under external storage plus the last path segment of the url, so a
 * caller can check for a local copy and download only when the empty string comes back.
 * returnBitMap fetches and decodes one image. compoundBitmap draws two images and a text strip
 * from createTextBitmap onto the background. The network methods block the calling thread, which
 * on Android must not be the main thread.
 */
package com.mibenix.probe.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Environment;

import com.mibenix.probe.data.api.base.ApiBase;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtils {


    /**
     * 检查文件是否存在，存在返回path
     * @param url
     * @return
     */
    public static String checkPDFIsPresense(String url){
        // The probe folder is created as a side effect, even when the method is only checking for
        // a file.
        File sdCardDir = null;
        sdCardDir = Environment.getExternalStorageDirectory();
        String path = sdCardDir + File.separator + "probe";
        File dirFile = new File(path); //目录转化成文件夹

        if (!dirFile.exists() && !dirFile.isDirectory()){ //如果不存在，就mkdirs()创建此文件夹
            dirFile.mkdirs();
        }
        // The name is the last non-empty segment: "docs/a/report.pdf" gives probe/report.pdf, and
        // "docs/a/" gives probe/a, because split drops trailing empty strings.
        String[] split = url.split("/");
        String localPath = path + File.separator + split[split.length - 1];
        File file = new File(localPath);
        if(file.exists()){
            return localPath;
        }else {
            return "";
        }
    }

    /**
     * 下载文件
     * @param url
     * @return
     */
    public static String downFile(String url ) {

                //取得inputStream，并进行读取
                InputStream input = null;
                HttpURLConnection conn = null;
                FileOutputStream fos = null;
                BufferedOutputStream bos = null;
                try {
                    // The argument is a path added to ApiBase.SERVER_ADDRESS_API, while only its
                    // last segment names the local file.
                    URL fullUrl = new URL(ApiBase.SERVER_ADDRESS_API + url);
                    conn = (HttpURLConnection) fullUrl.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(5*1000);
                    conn.setReadTimeout(5*1000);
                    conn.connect();
                    // Only status 200 is saved; any other status, or any exception caught below,
                    // returns the empty string and writes no file.
                    if (conn.getResponseCode() == 200) {
                        // 获取连接的输入流
                        input = conn.getInputStream();

                        // 以下代码是为了将下载的内容转换成文件，方便展示
                        byte[] buffer = new byte[1024];
                        // The whole body is held in memory before disk is touched, so a read
                        // failure never creates the file, but a large download costs that much
                        // heap.
                        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                        bos = new BufferedOutputStream(byteOut);
                        int len = 0;
                        while ((len = input.read(buffer)) > 0) {
                            bos.write(buffer, 0, len);
                        }
                        // Closing flushes the buffered bytes into byteOut; without it, toByteArray
                        // could miss the last bytes.
                        bos.close();

                        // 将流转换成文件
                        File sdCardDir = Environment.getExternalStorageDirectory();
                        String dirPath = sdCardDir + File.separator + "probe";

                        File dirFile = new File(dirPath);  //目录转化成文件夹
                        if (!dirFile.exists() && !dirFile.isDirectory()) {  //如果不存在，就mkdirs()创建此文件夹
                            dirFile.mkdirs();
                        }

                        String[] split = url.split("/");

                        String localPath = dirPath +  File.separator + split[split.length - 1];
                        File file = new File(localPath);
                        // Overwrites any existing file of the same name.
                        fos = new FileOutputStream(file);
                        fos.write(byteOut.toByteArray());
                        fos.close();
                        // Set to null so the finally block does not close it a second time.
                        fos = null;
                        return localPath;
                    }

                } catch (Exception e) {
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                            input = null;
                        } catch (Exception e) {

                        }

                    }
                    if (bos != null) {
                        try {
                            bos.close();
                            bos = null;
                        } catch (Exception e) {

                        }

                    }
                    if (fos != null) {
                        try {
                            fos.close();
                            fos = null;
                        } catch (Exception e) {

                        }

                    }
                    if (conn != null) {
                        conn.disconnect();
                        conn = null;
                    }
                }
                return "";
    }

    /**
     * The status code is never checked, so the body of any response is decoded; null comes back
     * when the connection, the read or the decoding fails.
     */
    public static final Bitmap returnBitMap(String url) {

        HttpURLConnection conn = null;
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(url);

            // 获得连接
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);                   //设置输入流
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(15 * 1000);
            conn.connect();                          //连接网络

            // 获得输入流
            is = conn.getInputStream();

            //写入位图
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    public static String urlPare(String url){
        url.startsWith("https");
        return url;
    }

    public static String urlPare2(String url){
        if (url.startsWith("https")){
            url = "http" + url.substring("https".length());
        }
        return url;
    }

    /**
     * Pixel layout: the right image sits 30 in from the right edge, with its bottom 16 above the
     * canvas bottom. A shared line sits half the right image's height above that, using integer
     * division. For a 1080x1920 background and a 200x200 right image, the right image lands at
     * (850, 1704) and the line at y 1804.
     */
    public static Bitmap compoundBitmap(Bitmap bgBitmap, Bitmap rightBitmap, Bitmap leftBitmap, String msg, int textColor) {
        //设置添加水印的背景图
        Bitmap backgroundBitmap = bgBitmap;
        //生成Canvas画板
        Bitmap bitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        int canavasWidth = backgroundBitmap.getWidth();
        int canavasHeight = backgroundBitmap.getHeight();
        //获取需要放置的位置宽高值
        int rigtWidth = rightBitmap.getWidth();
        int rigtHeight = rightBitmap.getHeight();
        leftBitmap.getWidth();
        int leftHeight = leftBitmap.getHeight();

        //创建画笔
        Paint paint = new Paint();//画笔
        //计算图的位置，放置在底部
        float right_picX = canavasWidth - rigtWidth - 30;//右图片放到右边，并偏移30，防止紧邻屏幕边
        float right_picY = canavasHeight - 16 - rigtHeight;
        float left_picX = 30;
        //左图与文字以右图高度的一半为基准线
        float left_picY = canavasHeight - 16 - rigtHeight / 2;
        //绘制图片
        canvas.drawBitmap(rightBitmap, right_picX, right_picY, paint);
        // Subtracting leftHeight puts the left image's bottom on the shared line, so the 500x50
        // text strip drawn next starts right below it.
        canvas.drawBitmap(leftBitmap, left_picX, left_picY - leftHeight, paint);

        //生成文字图片
        Bitmap textbitmap = createTextBitmap(msg, 25, textColor, 0, 500, 50);
        //绘制文字
        canvas.drawBitmap(textbitmap, left_picX, left_picY, paint);
        //回收文字图片
        textbitmap.recycle();
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * textSize sets the text size and textColor the paint color. Text starts at x 0 with
     * its baseline at (height + textSize) / 2, for example (50 + 25) / 2 = 37.
     */
    public static Bitmap createTextBitmap(String text, int textSize, int textColor, int textStyle, int width, int height) {
        //创建bitmap实例
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        //绘制文字的颜色
        paint.setColor(textColor);
        //绘制文字的大小
        paint.setTextSize(textSize);
        //对文字设置样式
        paint.setTypeface(Typeface.DEFAULT);
        //抗锯齿
        paint.setAntiAlias(true);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);//得到范围
        int textWidth = (width - bounds.width()) / 2;
        //绘制画笔
        canvas.drawText(text, 0, (height + textSize) / 2, paint);
        return bitmap;
    }
}
