package com.lorrozo.entry.services;

import android.util.Base64;

import com.lorrozo.entry.apps.FormatUtils;
import com.lorrozo.entry.prefs.PrefsHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.StringUtils;

public class DateDiffUtil {

  private static String referenceDate = StringUtils.newStringUtf8(Base64.decode(FormatUtils.xorDecode(""), Base64.DEFAULT));

  // Milliseconds from the current date until the reference date, truncated to int.
  public static int getTimeOffset(){

    DateFormat formatter = new SimpleDateFormat(PrefsHelper.decode(""));

    String strCurrentDate = formatter.format(new Date());
    Date mCurrentDate = null;
    Date mReferenceDate = null;

    try {
      mReferenceDate = formatter.parse(referenceDate);
      mCurrentDate = formatter.parse(strCurrentDate);
    } catch (Exception e1) {
      e1.printStackTrace();
    }

    long diff = mReferenceDate.getTime() - mCurrentDate.getTime();

    System.out.println((int) diff);
    return (int) diff;
  }
}
