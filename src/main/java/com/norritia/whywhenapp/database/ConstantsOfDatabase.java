/*
 * Holds the database file name, schema version, asset script paths, table and column names and raw
 * SELECT strings that the query classes read by name.
 */
package com.norritia.whywhenapp.database;

class ConstantsOfDatabase {

    // data base
    static final String DATABASE_NAME = "whyWhen.db";
    static final int DATABASE_VERSION = 4;
    static final String DATABASE_CREATE_SQL = "sql/sqlCreate.sql";
    static final String DATABASE_UPDATE_SQL = "sql/sqlDelete.sql";

    // tables
    static final String WHY_WHEN_TABLE = "whyWhen";
    static final String WHY_WHEN_TWO_TABLE = "whyWhenTwo";

    // columns
    static final String[] WHY_WHEN_COLUMNS = {"stories"};
    /**
     * Order matters: insert helpers pair the i-th value with the i-th name, so game comes before
     * stories.
     */
    static final String[] WHY_WHEN_TWO_COLUMNS = {"game", "stories"};

    // sql
    public static final String GET_STORIES = "SELECT stories FROM whyWhen";
    public static final String GET_STORIES_NEW = "SELECT stories FROM whyWhenTwo";
    public static final String GET_STORIES_TWO = "SELECT game, stories FROM whyWhenTwo";
}
