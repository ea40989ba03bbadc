/*
 * Stores device serial numbers in a local SQLite table through an ORMLite Dao obtained from the
 * LocalRecordDBHelper2 singleton. Each method apart from getTableName catches its own exceptions,
 * prints them, and returns a failure value instead: -1 for counts and null for lookups.
 */
package com.norverio.connection.common.bean;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.util.Collections;
import java.util.List;

/**
 * Database operations
 */
public class DeviceSnDao {

    public Dao<DeviceSnBean, Integer> dao;


    /**
     * If the Dao lookup fails, dao is left null; getTableName would then throw, while the other
     * methods catch the error and return their failure value.
     */
    public DeviceSnDao(Context context) {
        try {
            dao = LocalRecordDBHelper2.getInstance(context).getDao(DeviceSnBean.class);
            dao.getTableName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTableName() {
        return dao.getTableName();
    }

    /**
     * Add a record
     */
    public int add(DeviceSnBean person) {
        // Every stored row is scanned; a matching serial returns -1 without writing, the same
        // value a failure gives. Example: with "A1" and "B2" stored, adding "B2" returns -1 and
        // adding "C3" inserts it.
        try {
            List<DeviceSnBean> deviceSnBeans = dao.queryForAll();
            for (DeviceSnBean bean : deviceSnBeans) {
                if (bean.getDeviceSn().equals(person.getDeviceSn())) {
                    return -1;
                }
            }
            return dao.create(person);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Query records by id
     */
    public DeviceSnBean query(int id) {
        try {
            return dao.queryForId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Query all records
     */
    public List<DeviceSnBean> queryAll() {
        try {
            List<DeviceSnBean> list = dao.queryForAll();
            // The list is reversed from the order queryForAll returned before it is handed back.
            Collections.reverse(list);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Update records
     */
    public int updata(DeviceSnBean person) {
        try {
            return dao.update(person);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Delete records
     */
    public int delete(int id) {
        try {
            return dao.deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Delete all records
     */
    public void deleteAll() {
        try {
            // Rows are deleted one at a time by id; an exception stops the loop and leaves the
            // remaining rows in place.
            List<DeviceSnBean> list = dao.queryForAll();
            for (DeviceSnBean bean : list) {
                dao.deleteById(bean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
