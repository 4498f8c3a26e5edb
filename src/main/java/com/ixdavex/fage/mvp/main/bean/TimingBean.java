/*
 * Holds one timed task and converts it to and from a six-byte form, read and written one byte at a
 * time through gettaskByte0–5 and settaskByte0–5. taskIndex picks the layout. Below 12, the bytes
 * carry the open and once flags, a packed-decimal date, weekday bits, hour, minute and feedCount.
 * At 12 and above, they carry only the open flag, the 16-bit loopMimute and feedCount. Fields can
 * also be filled from the device clock by the constructor and resetValue, or copied from a
 * TaskBean, and turned into display text through string resources from FFSingleUserManage. Setters
 * must run in byte order, since bytes 1 and 2 read the onlyOnceTask flag that byte 0 decodes, and
 * byte 4 builds on byte 3.
 */
package com.ixdavex.fage.mvp.main.bean;

import android.util.Log;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.ixdavex.fage.bean.TaskBean;

import java.util.Calendar;

public class TimingBean {
    /**
     * Selects the byte layout used by every get and set method: values below 12 use the date/time
     * layout, and anything from 12 up uses the loopMimute layout. The default of 1 gives the date
     * layout.
     */
    public  int taskIndex = 1;
    public  String devID = "";
    public  String taskID = "";
    /**
     * Only its low 8 bits survive in byte 5, so 300 would be sent as 44.
     */
    public int feedCount = 1;
    public boolean isOpen = false;//任务是否打开
    public boolean onlyOnceTask;//只执行一次
    /**
     * Stored as years since 2000 by the constructor and resetValue, and packed as two decimal
     * digits into byte 1 for one-off tasks.
     */
    public int year;
    /**
     * Runs 1 to 12, and for one-off tasks is written into the low five bits of byte 0.
     */
    public int month;
    public int day;
    public int hour;
    public int mimute;

    /**
     * The weekday flags oneday through sevenday map to bits 1 through 7 of byte 1 (0x02 up to
     * 0x80) when the task repeats; bit 0 is never set.
     */
    public boolean oneday;
    public boolean twoday;
    public boolean thirday;
    public boolean fortday;
    public boolean fireday;
    public boolean sixday;
    public boolean sevenday;
    public boolean isSave;//这个任务要不要保存 没有开始的任务不用保存

    /**
     * Sent as two bytes for indices from 12 up, with the high byte in byte 3 and the low byte in
     * byte 4.
     */
    public short loopMimute;
    /**
     * Fills the date and time from the device clock so a new task starts at the current minute, as
     * a one-off task with no weekdays selected.
     */
    public TimingBean(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取当前天数
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, so adding one gives the 1 to 12 value that the packed
        // month expects.
        int month = calendar.get(Calendar.MONTH) + 1;

        // Keeping only the years past 2000 lets the year fit in two decimal digits of one byte.
        this.year = year - 2000;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.mimute = minute;
        onlyOnceTask = true;
        oneday = false;
        twoday= false;
        thirday= false;
        fortday= false;
        fireday= false;
        sixday= false;
        sevenday= false;
        isSave = false;//这个任务要不要保存 没有开始的任务不用保存
        this.loopMimute = 1;
    }

    /**
     * Byte 0 sets bit 7 when the task is open and bit 6 for a one-off task, and for one-off tasks
     * it packs the month as decimal digits into the low bits. For example, open, one-off and month
     * 11 give 0x80 | 0x40 | 0x11 = 0xD1. For indices from 12 up, only bit 7 is used.
     */
    public char gettaskByte0()
    {
        if (taskIndex<12)
        {
            char ch = 0x0;
            if (this.isOpen)
            {
                ch |= 0x80;
            }

            if(this.onlyOnceTask)
            {
                ch |= 0x40;
            }
            if(this.onlyOnceTask)
            {
                Log.i("TEST", "  -----gettaskByte0------month:" + month);
                // The 0x1f mask is applied before packing, so months 1 to 12 pass through
                // unchanged and pack to 0x01 through 0x12, which stay within the low five bits.
                ch |= CharToBCD((char)(month & 0x1f));
            }
            return ch;
        }else
        {
            if (this.isOpen)
            {
                return 0x80;
            }
        }
        return 0;
    }

    /**
     * Byte 1 holds the packed year for a one-off task, or the weekday bit mask for a repeating
     * one. For example, oneday plus sevenday give 0x02 | 0x80 = 0x82. Indices from 12 up always
     * yield 0.
     */
    public char gettaskByte1()
    {
        if (taskIndex<12)
        {
            char ch = 0x0;
            if (onlyOnceTask)
            {
                // Two decimal digits go into one byte, so a value of 37 packs to 0x37.
                ch |= CharToBCD((char)year) & 0xff;
            }
            else
            {
                if (oneday)
                {
                    ch |= 0x2;
                }

                if (twoday)
                {
                    ch |= 0x4;
                }

                if (thirday)
                {
                    ch |= 0x8;
                }

                if (fortday)
                {
                    ch |= 0x10;
                }

                if (fireday)
                {
                    ch |= 0x20;
                }

                if (sixday)
                {
                    ch |= 0x40;
                }

                if (sevenday)
                {
                    ch |= 0x80;
                }

            }
            return ch;
        }
        return 0;

    }

    /**
     * Byte 2 carries the packed day only for one-off tasks; repeating tasks and indices from 12 up
     * send 0.
     */
    public char gettaskByte2()
    {
        if (taskIndex<12)
        {
            char ch = 0x0;
            if (onlyOnceTask)
            {
                ch |= (char)(CharToBCD((char)day) & 0xff);
            }
            return ch;
        }
        return 0;

    }

    /**
     * Byte 3 is the packed hour in the date layout (18 becomes 0x18), or the high byte of
     * loopMimute otherwise; a loopMimute of 300 (0x012C) gives 0x01.
     */
    public char gettaskByte3()
    {
        char ch = 0x0;
        if (taskIndex<12)
        {

            ch |= (char)(CharToBCD((char)hour) & 0xff);
        }else
        {
            ch = (char)(loopMimute>>8);
        }

        return ch;
    }

    /**
     * Byte 4 is the packed minute in the date layout, or the low byte of loopMimute otherwise; 300
     * gives 0x2C.
     */
    public char gettaskByte4()
    {
        char ch = 0x0;
        if (taskIndex<12)
        {
            ch |= (char)(CharToBCD((char)mimute) & 0xff);
        }else
        {
            ch = (char)(this.loopMimute&0xff);
        }

        return ch;
    }

    /**
     * Byte 5 is feedCount cut to its low 8 bits in both layouts.
     */
    public char gettaskByte5()
    {
        char ch =0x0;
        if (taskIndex<12)
        {
            ch |= (char)((char)feedCount&0xff);
        }else
        {
            ch |= (char)((char)feedCount & 0xff);
        }

        return ch;
    }

    /**
     * Must run before settaskByte1 and settaskByte2, which branch on the onlyOnceTask value
     * decoded here. In the date layout it zeroes month for a repeating task. From 12 up it only
     * updates isOpen and leaves onlyOnceTask as it was.
     */
    public void settaskByte0(char ch)
    {

        if (taskIndex<12)
        {
            isOpen = false;
            if ((ch & 0x80) != 0)
            {
                isOpen = true;
            }
            onlyOnceTask = false;
            if ((ch & 0x40) != 0)
            {
                onlyOnceTask = true;
            }
            month = 0;
            if(onlyOnceTask)
            {
                // Only the low five bits hold the month, so the two flag bits are removed first;
                // 0xD1 becomes 0x11 and then 11.
                this.month = BCDToChar((char)(ch & 0x1f));
            }
        }else
        {
            Log.i("TEST", "  -----mRunnableLoadData------settaskByte0:" + ch);
            isOpen = false;
            if ((ch & 0x80) != 0)
            {
                Log.i("TEST", "  --------------mRunnableLoadData----------------");
                isOpen= true;
            }

        }


    }


    /**
     * For one-off tasks, decodes the year and clears every weekday flag. For repeating tasks,
     * rebuilds each weekday flag from bits 1 to 7. Indices from 12 up leave every field untouched.
     */
    public void settaskByte1(char ch)
    {

        if (taskIndex<12)
        {
            if (onlyOnceTask)
            {
                this.year = BCDToChar((char)(ch & 0xff));
                oneday = false;
                twoday= false;
                thirday= false;
                fortday= false;
                fireday= false;
                sixday= false;
                sevenday= false;
            }
            else
            {
                oneday = false;
                if ((ch & 0x2) != 0)
                {
                    oneday = true;
                }
                twoday = false;
                if ((ch & 0x4) != 0)
                {
                    twoday = true;
                }
                thirday = false;
                if ((ch & 0x8) != 0)
                {
                    thirday = true;
                }
                fortday = false;
                if ((ch & 0x10) != 0)
                {
                    fortday = true;
                }
                fireday = false;
                if ((ch & 0x20) != 0)
                {
                    fireday = true;
                }
                sixday = false;
                if ((ch & 0x40) != 0)
                {
                    sixday = true;
                }
                sevenday = false;
                if ((ch & 0x80) != 0)
                {
                    sevenday = true;
                }
            }
        }

    }

    /**
     * day is zeroed first so a repeating task keeps no earlier day; getTimeString later shows a
     * zero day as today.
     */
    public void settaskByte2(char ch)
    {
        if (taskIndex<12)
        {
            day = 0;
            if (onlyOnceTask)
            {
                day = BCDToChar((char)(ch & 0xff));
            }
        }

    }

    /**
     * In the date layout the whole byte is unpacked as the hour, so 0x18 becomes 18.
     */
    public void settaskByte3(char ch)
    {
        if (taskIndex<12)
        {
            hour = 0;
            hour = BCDToChar((char)(ch & 0xff));
        }
        else
        {
            // Replaces the high byte and keeps the current low byte. settaskByte4 then
            // replaces the low byte, so byte 3 must be applied before byte 4.
            loopMimute = (short)((loopMimute & 0xff) | ((short)ch << 8));
        }

    }

    /**
     * In the loop layout, replaces only the low byte of loopMimute and keeps the high byte set by
     * settaskByte3; bytes 0x01 and then 0x2C rebuild 300.
     */
    public void settaskByte4(char ch)
    {
        if (taskIndex<12)
        {
            mimute = 0;
            mimute = BCDToChar((char)(ch & 0xff));
        }else
        {
            loopMimute &= 0xff00;
            loopMimute |= (ch & 0xff);
        }

    }

    /**
     * In both layouts the received byte is kept as a count from 0 to 255.
     */
    public void settaskByte5(char ch)
    {
        if (taskIndex<12)
        {
            feedCount = ch & 0xff;
        }else
        {
            feedCount = ch & 0xff;
        }

    }


    /**
     * Returns the task to the constructor's defaults and also empties devID and taskID and closes
     * the task. taskIndex is left as it is, so the byte layout does not change.
     */
    public void resetValue()
    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取当前天数
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        taskID = "";
        devID = "";
        feedCount = 1;
        isOpen = false;
        year = calendar.get(Calendar.YEAR) - 2000;
        month = calendar.get(Calendar.MONTH) + 1;
        this.day = day;
        this.hour = hour;
        this.mimute = minute;
        onlyOnceTask = true;
        oneday = false;
        twoday= false;
        thirday= false;
        fortday= false;
        fireday= false;
        sixday= false;
        sevenday= false;
        isSave = false;//这个任务要不要保存 没有开始的任务不用保存



        this.loopMimute = 1;
    }


    /**
     * Copies every field from the TaskBean, including taskIndex, so afterwards the byte layout
     * follows the source task.
     */
    public void setTaskVlaueWithTask(TaskBean taskBean)
    {
        taskIndex = taskBean.taskIndex ;
        devID = taskBean.devID;
        taskID = taskBean.taskID;

        feedCount = taskBean.feedCount ;
        isOpen = taskBean.isOpen;

        year = taskBean.year;
        month = taskBean.month;
        day = taskBean.day;
        hour = taskBean.hour;
        mimute = taskBean.mimute;
        onlyOnceTask = taskBean.onlyOnceTask;
        oneday = taskBean.oneday;
        twoday= taskBean.twoday;
        thirday= taskBean.thirday;
        fortday= taskBean.fortday;
        fireday= taskBean.fireday;
        sixday= taskBean.sixday;
        sevenday= taskBean.sevenday;

        loopMimute = taskBean.loopMimute;
        isSave = taskBean.isSave;
    }

    /**
     * For a one-off task, returns year, month and day as two-digit zero-padded numbers, so month 3
     * shows as "03". They are joined by the separator resource and end with the day resource.
     * Otherwise it joins the labels of the selected weekdays, from oneday to sevenday, with no
     * separator, or returns the unknown-type text when none is selected.
     */
    public String feedTypeString()
    {
        if (onlyOnceTask)
        {
            return String.format("%02d%s%02d%s%02d%s",this.year, FFSingleUserManage.getInstance().getString(R.string.fishfeed_short_line)
                    ,this.month,FFSingleUserManage.getInstance().getString(R.string.fishfeed_short_line),this.day,FFSingleUserManage.getInstance().getString(R.string.fishfeed_tsak_date_day));
        }

        // Starts empty so that each selected day's label is appended in weekday order.
        String mystring="";
        if (oneday)
        {
            mystring = FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_one);
        }
        if (twoday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_two));
        }
        if (thirday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_three));
        }
        if (fortday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_four));
        }
        if (fireday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_five));
        }
        if (sixday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_six));
        }
        if (sevenday)
        {
            mystring = String.format("%s%s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_senve));

        }
        if(oneday||twoday||thirday||fortday||fireday||sixday||sevenday)
        {
            return mystring;
        }else
        {
            return FFSingleUserManage.getInstance().getString(R.string.fishfeed_Unknow_task_type);
        }
    }


    /**
     * Like feedTypeString, except only-once tasks show a fixed label and days are joined with
     * spaces.
     */
    public String getEditfeedTypeString()
    {
        if (onlyOnceTask)
        {
            return FFSingleUserManage.getInstance().getString(R.string.fishfeed_only_one);
        }

        // When oneday is unset, the first appended label is joined to the empty start, so the
        // result begins with a space.
        String mystring="";
        if (oneday)
        {
            mystring = FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_one);
        }
        if (twoday)
        {
            mystring = String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_two));
        }
        if (thirday)
        {
            mystring = String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_three));
        }
        if (fortday)
        {
            mystring =String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_four));
        }
        if (fireday)
        {
            mystring = String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_five));
        }
        if (sixday)
        {
            mystring = String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_six));

        }
        if (sevenday)
        {
            mystring = String.format("%s %s",mystring,FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_senve));

        }
        if(oneday||twoday||thirday||fortday||fireday||sixday||sevenday)
        {
            return mystring;
        }else
        {
            return FFSingleUserManage.getInstance().getString(R.string.fishfeed_Unknow_task_type);
        }
    }

    /**
     * Builds "yyyy-MM-dd HH:mm" text from the stored fields. A zero year, month or day is replaced
     * by the current one, so a decoded repeating task, whose month and day are 0, shows the
     * current month and day. Hour and minute always come from the fields.
     */
    public String getTimeString()
    {
        int year = this.year;
        int month = this.month;
        int day = this.day;
        Calendar calendar = Calendar.getInstance();
        int cu_year = calendar.get(Calendar.YEAR) - 2000;
        int cu_month = calendar.get(Calendar.MONTH) + 1;
        int cu_day = calendar.get(Calendar.DAY_OF_MONTH);//获取当前天数
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);


        if (year==0)
        {
            year = cu_year;
        }
        if (month==0)
        {
            month = cu_month;

        }
        if (day==0)
        {
            day = cu_day;
        }

        // A year stored as an offset from 2000, whether from the fields or the clock above, gets
        // 2000 added back so it prints with four digits.
        if (year<2000)
        {
            year = year + 2000;
        }

        return String.format("%04d-%02d-%02d %02d:%02d",year,month,day,this.hour,mimute);
    }


    /**
     * Unpacks one byte of two decimal digits as the high nibble times ten plus the low nibble, so
     * 0x37 gives 3*10+7 = 37.
     */
    static private char BCDToChar(char ch)
    {
        char dst = 0;
        dst  = (char)((char)(ch & 0xf0) >> 4 );
        dst = (char)(dst*10);
        dst += (char)(ch & 0xf);
        return dst;

    }

    /**
     * Packs a number into two decimal digits by counting tens, so 37 gives tens 3 and units 7,
     * which is 0x37. Inputs from 0 to 99 fit in one byte, while larger values carry the tens past
     * bit 7.
     */
    static private char CharToBCD(char ch)
    {
        char dst = 0;
        int so = (int)ch;
        int si2 = 0;
        while (so>=10)
        {
            si2+=1;
            so-=10;
        }
        dst  = (char)((char)si2 << 4);
        dst += (char)(so&0xf);

        return dst;
    }

    /**
     * Reports whether bit pos is set, so checkBit(0x40, 6) is true.
     */
    private static  boolean checkBit(int target, int pos) {
        return (target & (1 << pos))!=0;
    }

    // 清0
    private static int clearBit(int target, int pos) {
        // Returns target with bit pos cleared, so clearBit(0xFF, 7) gives 0x7F.
        return target & (~(1 << pos));
    }

    // 设1
    private static  int setBit(int target, int pos) {
        // Returns target with bit pos set, so setBit(0, 1) gives 2.
        return target | (1 << pos);
    }
}
