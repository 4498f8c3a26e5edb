/*
 * Models one feeding task and converts it to and from six bytes, with one getter and one setter
 * per byte. A taskIndex below 12 selects the scheduled layout, which holds the open and one-shot
 * flags, a BCD month, a year or weekday mask, a BCD day, hour and minute. A taskIndex of 12 or
 * more selects the loop layout: the open flag plus a 16-bit loopMimute over bytes 3 and 4. Byte 5
 * is feedCount in both layouts. When decoding, set taskIndex first, then run settaskByte0 before
 * settaskByte1 and settaskByte2, which test the onlyOnceTask it sets.
 */
package com.ixdavex.fage.bean;

import android.util.Log;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.google.gson.Gson;

import java.util.Calendar;

public class TaskBean {
    public int taskIndex = 1; // < 12 定时, >= 12 循环
    public String devID = "";

    /**
     * Only the low 8 bits are encoded in byte 5, so 256 goes out as 0; decoding yields 0 to 255.
     */
    public int feedCount = 1;
    public boolean isOpen = false;

    public String taskID = "";
    /**
     * Kept as years since 2000 by the constructor and resetValue, and sent in BCD as byte 1 of
     * scheduled one-shot tasks.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int mimute;
    /**
     * Chooses between a dated one-shot task, which encodes month, year and day, and a weekly task,
     * which puts a weekday mask in byte 1.
     */
    public boolean onlyOnceTask;
    // byte1

    public boolean oneday;
    /**
     * Together with oneday, these flags map in order to bits 1 to 7 of byte 1, from oneday at 0x02
     * to sevenday at 0x80; bit 0 is never set.
     */
    public boolean twoday;
    public boolean thirday;
    public boolean fortday;
    public boolean fireday;
    public boolean sixday;
    public boolean sevenday;

    public boolean isSave; // 是否保存过

    /**
     * Loop length, sent as its high byte in byte 3 and low byte in byte 4; for example 300
     * (0x012C) goes out as 0x01 and 0x2C.
     */
    public short loopMimute;

    /**
     * Starts as a closed one-shot task dated to the current moment, with year as an offset from
     * 2000 and month moved from Calendar's 0-based value to 1 to 12.
     */
    public TaskBean() {
        final Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DAY_OF_MONTH);
        int curHour = c.get(Calendar.HOUR_OF_DAY);
        int curMimute = c.get(Calendar.MINUTE);
        int curSec = c.get(Calendar.SECOND);

        this.year = (c.get(Calendar.YEAR) - 2000);
        this.month = (c.get(Calendar.MONTH) + 1);
        this.day = (date);
        this.hour = (curHour);
        this.mimute = (curMimute);
        this.onlyOnceTask = true;

        oneday = false;
        twoday = false;
        thirday = false;
        fortday = false;
        fireday = false;
        sixday = false;
        sevenday = false;

        this.isSave = false;

        this.loopMimute = 1;
    }

    /**
     * Bit 7 is isOpen in both layouts; scheduled one-shot tasks also set bit 6 and place the BCD
     * month in the low five bits, so an open one-shot task in month 11 gives 0x80 | 0x40 | 0x11 =
     * 0xD1.
     */
    public char gettaskByte0() {
        char byte0 = 0;
        if (taskIndex < 12) {
            if (isOpen) {
                byte0 = (char) setBit(byte0, 7);
            } else {
                byte0 = (char) clearBit(byte0, 7);
            }
            if (onlyOnceTask) {
                byte0 = (char) setBit(byte0, 6);
            } else {
                byte0 = (char) clearBit(byte0, 6);
            }

            if (onlyOnceTask) {
                char month_hex = (char) (month);
                Log.i("TEST", "  -----gettaskByte0------month:" + month);
                // Masking comes before the BCD step; months 1 to 12 pass unchanged, and their BCD
                // form, at most 0x12, still fits in five bits.
                month_hex &= 0x1f;
                month_hex = CharToBCD(month_hex);
                byte0 |= month_hex;
            }
        }else {
            if (isOpen) {
                byte0 = (char) setBit(byte0, 7);
            } else {
                byte0 = (char) clearBit(byte0, 7);
            }
        }

        return byte0;
    }

    /**
     * Scheduled one-shot tasks send the BCD year offset and scheduled weekly tasks send the
     * weekday mask; loop tasks send 0.
     */
    public char gettaskByte1() {
        char byte1 = 0;
        if (taskIndex < 12) {
            if (onlyOnceTask) {
                char year_hex = (char) (year);
                year_hex = CharToBCD(year_hex);
                byte1 |= (year_hex & 0xFF);
            } else {
                if (oneday) {
                    byte1 |= 0x02;
                }
                if (twoday) {
                    byte1 |= 0x04;
                }
                if (thirday) {
                    byte1 |= 0x08;
                }
                if (fortday) {
                    byte1 |= 0x10;
                }
                if (fireday) {
                    byte1 |= 0x20;
                }
                if (sixday) {
                    byte1 |= 0x40;
                }
                if (sevenday) {
                    byte1 |= 0x80;
                }
            }
        }

        return byte1;
    }

    /**
     * Only scheduled one-shot tasks send a BCD day; all others send 0.
     */
    public char gettaskByte2() {
        char byte2 = 0;
        if (taskIndex < 12) {
            if (onlyOnceTask) {
                char day_hex = (char) (day);
                day_hex = CharToBCD(day_hex);
                byte2 |= (day_hex & 0xFF);
            }
        }
        return byte2;
    }

    // 小时
    public char gettaskByte3() {
        // Scheduled tasks send the hour in BCD, so 17 becomes 0x17; loop tasks send the high byte
        // of loopMimute.
        char byte3 = 0;
        if (taskIndex < 12) {
            char hour_hex = (char) (hour);
            hour_hex = CharToBCD(hour_hex);
            byte3 |= (hour_hex & 0xFF);
        } else {
            byte3 = (char) (loopMimute >> 8);
        }
        return byte3;

    }

    // 分钟
    public char gettaskByte4() {
        // Scheduled tasks send the minute in BCD; loop tasks send the low byte of loopMimute.
        char byte4 = 0;
        if (taskIndex < 12) {
            char mimute_hex = (char) (mimute);
            mimute_hex = CharToBCD(mimute_hex);
            byte4 |= (mimute_hex & 0xFF);
        } else {
            byte4 = (char) (loopMimute & 0xFF);
        }
        return byte4;
    }

    public char gettaskByte5() {
        // Both branches do the same thing: only the low 8 bits of feedCount are kept.
        char byte5 = 0;
        if (taskIndex < 12) {
            byte5 = (char) (feedCount & 0xFF);
        } else {
            byte5 = (char) (feedCount & 0xFF);
        }
        return byte5;
    }

    /**
     * For scheduled tasks, bit 6 decides onlyOnceTask, and month is read from the low five bits
     * only when that bit is set, otherwise it becomes 0. Loop tasks read bit 7 alone and leave the
     * other fields as they were.
     */
    public void settaskByte0(char aByte) {
        if (taskIndex < 12) {
            isOpen = false;
            if ((aByte & 0x80) != 0) {
                isOpen = true;
            }

            onlyOnceTask = false;
            if ((aByte & 0x40) != 0) {
                onlyOnceTask = true;
            }

            month = 0;
            if ((aByte & 0x40) != 0) {
                month = BCDToChar((char) (aByte & 0x1f));
            }
        }else {
            Log.i("TEST", "  -----mRunnableLoadData------settaskByte0:" + aByte);
            isOpen = false;
            if ((aByte & 0x80) != 0) {
                Log.i("TEST", "  --------------mRunnableLoadData----------------");
                isOpen = true;
            }
        }
    }

    /**
     * Depends on the onlyOnceTask left by settaskByte0, so byte 0 must be decoded first. One-shot
     * tasks read the BCD year and clear every weekday flag, weekly tasks read bits 1 to 7, and
     * loop tasks change nothing.
     */
    public void settaskByte1(char aByte) {
        if (taskIndex < 12) {
            if (onlyOnceTask) {
                year = BCDToChar((char) (aByte & 0xFF));
                oneday = false;
                twoday = false;
                thirday = false;
                fortday = false;
                fireday = false;
                sixday = false;
                sevenday = false;
            } else {
                oneday = false;
                if ((aByte & 0x02) != 0) {
                    oneday = true;
                }

                twoday = false;
                if ((aByte & 0x04) != 0) {
                    twoday = true;
                }

                thirday = false;
                if ((aByte & 0x08) != 0) {
                    thirday = true;
                }

                fortday = false;
                if ((aByte & 0x10) != 0) {
                    fortday = true;
                }

                fireday = false;
                if ((aByte & 0x20) != 0) {
                    fireday = true;
                }

                sixday = false;
                if ((aByte & 0x40) != 0) {
                    sixday = true;
                }

                sevenday = false;
                if ((aByte & 0x80) != 0) {
                    sevenday = true;
                }

            }
        }
    }

    /**
     * Sets day from BCD for one-shot tasks and to 0 for weekly tasks, so it also needs
     * settaskByte0 to have run.
     */
    public void settaskByte2(char aByte) {
        if (taskIndex < 12) {
            day = 0;
            if (onlyOnceTask) {
                day = BCDToChar((char) (aByte & 0xff));
            }
        }
    }

    /**
     * For loop tasks, replaces the high byte of loopMimute and keeps the low byte, so bytes 3 and
     * 4 may be decoded in either order.
     */
    public void settaskByte3(char aByte) {
        if (taskIndex < 12) {
            hour = 0;
            hour = BCDToChar((char) (aByte & 0xff));
        }else {
            loopMimute = (short) ((loopMimute & 0x00FF) | (aByte << 8));
        }
    }

    /**
     * Mirrors settaskByte3 for the low byte; bytes 0x01 and 0x2C rebuild a loopMimute of 300.
     */
    public void settaskByte4(char aByte) {
        if (taskIndex < 12) {
            mimute = 0;
            mimute = BCDToChar((char) (aByte & 0xff));
        }else {
            loopMimute = (short) ((loopMimute & 0xFF00) | (aByte & 0xFF));
        }
    }

    /**
     * Both branches keep only the low 8 bits, giving 0 to 255.
     */
    public void settaskByte5(char aByte) {
        if (taskIndex < 12) {
            feedCount = (aByte & 0xFF);
        }else {
            feedCount = (aByte & 0xFF);
        }
    }


    /**
     * Restores every field to the value a new TaskBean would have, dated to the current moment,
     * except taskIndex, which keeps its value.
     */
    public void resetValue() {
        final Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DAY_OF_MONTH);
        int curHour = c.get(Calendar.HOUR_OF_DAY);
        int curMimute = c.get(Calendar.MINUTE);
        int curSec = c.get(Calendar.SECOND);
        this.taskID = "";
        this.devID = "";
        this.feedCount = 1;
        this.isOpen = false;
        this.year = (c.get(Calendar.YEAR) - 2000);
        this.month = (c.get(Calendar.MONTH) + 1);
        this.day = (date);
        this.hour = (curHour);
        this.mimute = (curMimute);
        this.onlyOnceTask = true;
        oneday = false;
        twoday = false;
        thirday = false;
        fortday = false;
        fireday = false;
        sixday = false;
        sevenday = false;

        this.isSave = false;
        this.loopMimute = 1;
    }

    /**
     * Copies all twenty fields of task into this object, taskIndex included, so both hold the same
     * values afterwards.
     */
    public void setTaskVlaueWithTask(TaskBean task) {
        taskIndex = task.taskIndex;
        this.devID = task.devID;
        this.taskID = task.taskID;
        this.feedCount = task.feedCount;
        this.isOpen = task.isOpen;
        this.year = task.year;
        this.month = task.month;
        this.day = task.day;
        this.hour = task.hour;
        this.mimute = task.mimute;
        this.onlyOnceTask = task.onlyOnceTask;
        this.oneday = task.oneday;
        this.twoday = task.twoday;
        this.thirday = task.thirday;
        this.fortday = task.fortday;
        this.fireday = task.fireday;
        this.sixday = task.sixday;
        this.sevenday = task.sevenday;
        this.loopMimute = task.loopMimute;
        this.isSave = task.isSave;
    }

    /**
     * One-shot tasks show year, month and day as stored, joined by the short-line resource with no
     * zero padding, so the year appears as its offset from 2000: offset 7, month 3 and day 9 give
     * 7, separator, 3, separator, 9. Weekly tasks join the labels of the set days in weekday order
     * with no separator.
     */
    public String feedTypeString() {
        if (onlyOnceTask) {
            return String.format("%s%s%s%s%s", year,
                FFSingleUserManage.getInstance().getString(R.string.fishfeed_short_line),
                month,FFSingleUserManage.getInstance().getString(R.string.fishfeed_short_line),day);
        } else {
            String return_type_string="";
            if(oneday){
                return_type_string = FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_one);
            }
            if(twoday){
                return_type_string = String.format("%s%s", return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_two));
            }
            if(thirday){
                return_type_string = String.format("%s%s", return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_three));
            }
            if(fortday){
                return_type_string = String.format("%s%s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_four));
            }
            if(fireday){
                return_type_string = String.format("%s%s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_five));
            }
            if(sixday){
                return_type_string =String.format("%s%s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_six));
            }
            if(sevenday){
                return_type_string =String.format("%s%s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_senve));
            }

            // A weekly task with no day set falls through to the unknown-task-type label instead
            // of returning an empty string.
            if(oneday||twoday||thirday||fortday||fireday||sixday||sevenday){
                return  return_type_string;
            }
        }
        return FFSingleUserManage.getInstance().getString(R.string.fishfeed_unknow_task_type);
    }

    /**
     * Like feedTypeString, but one-shot tasks show the only-one label and weekdays are separated
     * by spaces. When oneday is off, the result starts with a space.
     */
    public String getEditfeedTypeString() {
        if (onlyOnceTask) {
            return FFSingleUserManage.getInstance().getString(R.string.fishfeed_only_one);
        } else {
            String return_type_string="";
            if(oneday){
                return_type_string = FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_one);
            }
            if(twoday){
                return_type_string = String.format("%s %s", return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_two));
            }
            if(thirday){
                return_type_string = String.format("%s %s", return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_three));
            }
            if(fortday){
                return_type_string = String.format("%s %s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_four));
            }
            if(fireday){
                return_type_string = String.format("%s %s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_five));
            }
            if(sixday){
                return_type_string =String.format("%s %s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_six));
            }
            if(sevenday){
                return_type_string =String.format("%s %s",return_type_string,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Week_senve));
            }

            // As in feedTypeString, a weekly task with no day set gets the unknown-task-type
            // label.
            if(oneday||twoday||thirday||fortday||fireday||sixday||sevenday){
                return  return_type_string;
            }
        }
        return FFSingleUserManage.getInstance().getString(R.string.fishfeed_unknow_task_type);
    }

    /**
     * Builds "yyyy-MM-dd HH:mm" text; a year, month or day of 0 is replaced by the current value,
     * and hour and minute are used as stored.
     */
    public String getTimeString(){
        int year_show = year;
        int month_show = month;
        int day_show = day;

        final Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR) - 2000;
        int curMonth = c.get(Calendar.MONTH) + 1;
        int curDay = c.get(Calendar.DAY_OF_MONTH);
        int bs_Hour = c.get(Calendar.HOUR_OF_DAY);
        int bs_Minute = c.get(Calendar.MINUTE);

        // Tests the field rather than year_show, which holds the same value at this point.
        if (year == 0) {
            year_show = curYear;
        }
        if (month_show == 0) {
            month_show = curMonth;
        }
        if (day_show == 0) {
            day_show = curDay;
        }

        // Turns the stored offset into a four-digit year, so an offset of 7 prints with 2000
        // added.
        if (year_show < 2000) {
            year_show += 2000;
        }

        return String.format("%04d-%02d-%02d %02d:%02d", year_show, month_show, day_show, hour, mimute);
    }

    @Override
    public String toString() {
        // Serializes the public fields to JSON with a new Gson instance on each call.
        return new Gson().toJson(this);
    }

    /**
     * Reads a packed BCD byte as the high nibble times 10 plus the low nibble, so 0x25 gives 25.
     */
    private static char BCDToChar(char aByte) {
        char return_byte = 0;
        char ten = aByte;
        char one = aByte;

        ten &= 0xF0;
        ten >>= 4;
        ten *= 10;

        one &= 0x0F;

        return_byte = (char) (ten + one);

        return return_byte;
    }

    /**
     * Packs a value into BCD by counting tens, so 37 gives 3 tens and 7 ones, or 0x37; from 100 up
     * the tens spill past one nibble, and callers keep only the low byte.
     */
    private static char CharToBCD(char aByte) {
        char return_byte = 0;
        char one = aByte;
        char ten = 0;

        while (one >= 10) {
            one -= 10;
            ten++;
        }

        ten <<= 4;

        return_byte = (char) (ten | one);

        return return_byte;

    }

    /**
     * Reports whether bit index of byteValue is 1.
     */
    private static boolean checkBit(int byteValue, int index) {
        if ((byteValue & (1 << index)) != 0)
            return true;
        else
            return false;
    }

    /**
     * Works on int; callers cast the result back to char.
     */
    private static int clearBit(int byteValue, int index) {
        return byteValue & (~(1 << index));
    }

    /**
     * Works on int; callers cast the result back to char.
     */
    private static int setBit(int byteValue, int index) {
        return byteValue | (1 << index);
    }
}
