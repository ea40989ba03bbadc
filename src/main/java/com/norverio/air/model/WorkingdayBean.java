/*
 * Represents one selectable day with its number, weekday label and a select flag. Ordering is by
 * dayNum, so sorting a list of these puts the days in ascending day order.
 */
package com.norverio.air.model;

public class WorkingdayBean<T> implements Comparable<WorkingdayBean> {

    int dayNum;
    String weekDay;
    int select;

    public WorkingdayBean(){}


    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * Compares dayNum in ascending order. With this.dayNum 3 and o.dayNum 5 it returns a negative
     * value, so 3 sorts first. A null o throws NullPointerException on getDayNum.
     */
    @Override
    public int compareTo(WorkingdayBean o) {
        Integer age = o.getDayNum();
        //升序排列
        return Integer.valueOf(this.dayNum).compareTo(age);
    }
}
