/*
 * Reads and writes rows of the submit table for SubmitDao on top of a RoomDatabase, turning each
 * row into a SubmitEntity of fourteen columns and back. Writes use adapters and shared statements
 * that the constructor builds once. Each write opens a transaction, runs one statement, marks
 * success and ends the transaction in finally, so a thrown error rolls it back. Blocking reads
 * take a pooled RoomSQLiteQuery, bind arguments, copy cursor rows into new entities, and release
 * cursor and query in finally. The two LiveData reads keep their bound query alive until the
 * callable is finalized, and rerun it whenever the submit table changes.
 */
package com.bradevik.commonlib.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradevik.commonlib.db.entity.SubmitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All seven statement holders and the database handle are final and set once in the constructor,
 * so one instance serves every call for as long as the database lives. The holders are shared by
 * every call on this instance, which is why each write acquires its statement and releases it in
 * finally instead of keeping it.
 */
@SuppressWarnings("unchecked")
public final class SubmitDao_Impl implements SubmitDao {
  /**
   * Every method goes through this handle: it opens and ends transactions, compiles the shared
   * statements, runs the reads and supplies the invalidation tracker behind the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement; its compiled form is kept between calls, so repeated inserts reuse
   * it instead of recompiling the SQL.
   */
  private final EntityInsertionAdapter<SubmitEntity> __insertionAdapterOfSubmitEntity;

  /**
   * Deletes by primary key alone; every field of the passed entity except its id is ignored, so a
   * stale copy of a row still deletes it.
   */
  private final EntityDeletionOrUpdateAdapter<SubmitEntity> __deletionAdapterOfSubmitEntity;

  /**
   * Overwrites all fourteen columns of the row whose id matches the entity's id, so any field left
   * at a default in the entity replaces what was stored.
   */
  private final EntityDeletionOrUpdateAdapter<SubmitEntity> __updateAdapterOfSubmitEntity;

  /**
   * Each SharedSQLiteStatement hands out one compiled statement through acquire and takes it back
   * through release. A caller that skipped release would force later callers onto freshly compiled
   * copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByReqStr;

  /**
   * Same acquire and release contract, for the url-pattern delete used by deleteAllByUrl.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUrl;

  /**
   * Holds the statement that sets only resp_err_msg, leaving every other column of the matched
   * rows as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByReqStr;

  /**
   * Only wires the holders to the database; each createQuery runs when its statement is first
   * acquired, so a bad SQL string would fail on first use, not here.
   */
  public SubmitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery gives the SQL and bind fills it for one entity; the adapter's insert acquires
    // the statement, binds, executes and releases it.
    this.__insertionAdapterOfSubmitEntity = new EntityInsertionAdapter<SubmitEntity>(__db) {
      @Override
      public String createQuery() {
        // Column list and the fourteen placeholders must stay in the order of the bind indices
        // below, for example name at 2, url at 4 and resp_http_code at 14. nullif(?, 0) stores an
        // id of 0 as NULL, which for an integer primary key lets SQLite pick the next rowid, while
        // any other id is stored as given. OR ABORT makes a constraint clash such as a duplicate
        // id throw and undo this statement.
        return "INSERT OR ABORT INTO `submit` (`id`,`name`,`offline_id`,`url`,`request_body`,`method`,`response_body`,`is_submit`,`create_time`,`submit_time`,`priority`,`user_id`,`resp_err_msg`,`resp_http_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per insert with the statement already acquired; indices 1 to 14 are filled
      // here, matching the column list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitEntity value) {
        // The raw id is bound even when it is 0; the SQL, not this code, decides that 0 means no
        // id.
        stmt.bindLong(1, value.getId());
        // Each nullable String is checked first because bindString on the framework statement
        // rejects null; bindNull stores SQL NULL instead, and the reads turn it back into a null
        // String.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOfflineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfflineId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestBody());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResponse());
        }
        // is_submit is bound as an int code. The reads below filter on the values 0, 1, 2 and 3,
        // so a row only shows up in the lists whose WHERE clause names its code.
        stmt.bindLong(8, value.isSubmit());
        stmt.bindLong(9, value.getCreateTime());
        // The submit_time column is filled from getUpdateTime and read back into the tenth
        // constructor argument, so both names refer to one stored value.
        stmt.bindLong(10, value.getUpdateTime());
        // priority is stored unchanged. The reads sort on it in two ways: some by priority first,
        // and some by create_time first with priority only breaking ties.
        stmt.bindLong(11, value.getPriority());
        // user_id is compared exactly by the per-user reads and writes; rows stored with another
        // id never match them.
        stmt.bindLong(12, value.getUserId());
        if (value.getRespErrMsg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRespErrMsg());
        }
        if (value.getRespHttpCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRespHttpCode());
        }
      }
    };
    this.__deletionAdapterOfSubmitEntity = new EntityDeletionOrUpdateAdapter<SubmitEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; an id absent from the table deletes zero rows without an error, and
        // handle returns that count.
        return "DELETE FROM `submit` WHERE `id` = ?";
      }

      // Binds only index 1, the single placeholder in the DELETE.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSubmitEntity = new EntityDeletionOrUpdateAdapter<SubmitEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: as the first SET value and as the WHERE key. Both come from the
        // same getId, at indices 1 and 15, so the stored key never changes through this statement.
        return "UPDATE OR ABORT `submit` SET `id` = ?,`name` = ?,`offline_id` = ?,`url` = ?,`request_body` = ?,`method` = ?,`response_body` = ?,`is_submit` = ?,`create_time` = ?,`submit_time` = ?,`priority` = ?,`user_id` = ?,`resp_err_msg` = ?,`resp_http_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitEntity value) {
        // Indices 1 to 14 follow the SET list in order, with the same layout and null handling the
        // insert uses, so a change to one bind method needs the same change in the other.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getOfflineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfflineId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestBody());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResponse());
        }
        stmt.bindLong(8, value.isSubmit());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getPriority());
        stmt.bindLong(12, value.getUserId());
        if (value.getRespErrMsg() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRespErrMsg());
        }
        if (value.getRespHttpCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRespHttpCode());
        }
        // Index 15 feeds the WHERE clause; if no row has this id the update touches nothing and
        // does not throw.
        stmt.bindLong(15, value.getId());
      }
    };
    // Statement holder for deleteByReqStr; its arguments are bound per call in that method, not
    // here.
    this.__preparedStmtOfDeleteByReqStr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in reqStr as wildcards and ignores case for ASCII letters, so a
        // plain string deletes bodies equal to it up to case. Example: reqStr "a_c" also removes a
        // body "aXc", and "ABC" removes "abc".
        String _query = "DELETE  FROM submit where request_body like ? and user_id =?";
        return _query;
      }
    };
    // Statement holder for deleteAllByUrl, with the url pattern at index 1 and the user at index
    // 2.
    this.__preparedStmtOfDeleteAllByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same LIKE rules apply to url: with no % in it, only urls equal up to ASCII case are
        // deleted, so a prefix match needs a trailing % from the caller.
        String _query = "DELETE  FROM submit where url like ? and user_id =?";
        return _query;
      }
    };
    // Statement holder for updateByReqStr, with three placeholders.
    this.__preparedStmtOfUpdateByReqStr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run message, pattern, user, which differs from the order of
        // updateByReqStr's parameters; the binding in that method follows this SQL, not its
        // signature.
        String _query = "UPDATE submit set resp_err_msg = ? where request_body like ?  and user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs one insert in its own transaction and does not return the new row id. If a caller already
   * holds a transaction on this thread, this one nests inside it and the outer one decides the
   * commit.
   */
  @Override
  public void insertItem(final SubmitEntity entity) {
    // Rejects the call when a suspending transaction is active, since this blocking method must
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    // Opened after the suspend check, so a rejected call leaves no transaction behind.
    __db.beginTransaction();
    try {
      // A constraint failure throws here and skips setTransactionSuccessful, so endTransaction
      // rolls the insert back.
      __insertionAdapterOfSubmitEntity.insert(entity);
      // Marking success is what lets endTransaction commit; any throw before it turns the end into
      // a rollback.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed on success and failure alike and later writers
      // are not left waiting on it.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals entity.getId(); how many rows went away is not reported.
   */
  @Override
  public void deleteItem(final SubmitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; a second call for the same entity finds no
      // row and does nothing.
      __deletionAdapterOfSubmitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches by id only and writes every other field from the entity, so a partly filled entity
   * overwrites stored columns with its empty fields.
   */
  @Override
  public void updateItem(final SubmitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that no row has leaves the table unchanged and raises nothing.
      __updateAdapterOfSubmitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of one user whose request_body matches reqStr under LIKE. A null reqStr
   * binds NULL, and LIKE NULL is never true, so nothing is deleted.
   */
  @Override
  public void deleteByReqStr(final String reqStr, final int userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no other call holds it, and otherwise
    // builds a new one; the matching release sits in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReqStr.acquire();
    int _argIndex = 1;
    if (reqStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reqStr);
    }
    _argIndex = 2;
    // userId widens from int to long without loss; placeholder 2 is the user_id condition.
    _stmt.bindLong(_argIndex, userId);
    // The transaction starts only after binding, which touches the statement and not the tables.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so zero matches cannot be told apart from a
      // deletion.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the holder is free for the next
      // caller even when the delete throws.
      __preparedStmtOfDeleteByReqStr.release(_stmt);
    }
  }

  /**
   * Removes one user's rows whose url matches the LIKE pattern, whatever their is_submit code.
   * Example: url "%/order%" with userId 7 clears every row of user 7 whose url contains /order in
   * any ASCII case.
   */
  @Override
  public void deleteAllByUrl(final String url, final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUrl.acquire();
    int _argIndex = 1;
    // A null url binds NULL and matches no row, so the call deletes nothing.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    _argIndex = 2;
    // user_id at index 2 limits the delete to that one user's rows.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Runs as one statement inside the transaction, so either every matching row goes or, on
      // error, none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByUrl.release(_stmt);
    }
  }

  /**
   * Writes msg into resp_err_msg of every row of userId whose request_body matches reqStr under
   * LIKE. A null msg sets the column to NULL, while a null reqStr matches nothing and leaves the
   * table unchanged.
   */
  @Override
  public void updateByReqStr(final String reqStr, final String msg, final int userId) {
    __db.assertNotSuspendingTransaction();
    // Taken from its own holder, so it does not compete with the two delete statements for a
    // cached copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByReqStr.acquire();
    int _argIndex = 1;
    // msg is bound at index 1 because the SET clause comes before the WHERE clause in the SQL,
    // even though msg is the second parameter.
    if (msg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msg);
    }
    _argIndex = 2;
    // reqStr goes to index 2, the LIKE pattern; its % and _ act as wildcards here too.
    if (reqStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reqStr);
    }
    _argIndex = 3;
    // userId at index 3 restricts the update to that user.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // All matching rows get the message in one statement, so a failure part way leaves none of
      // them changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction has ended, whether the update succeeded or threw.
      __preparedStmtOfUpdateByReqStr.release(_stmt);
    }
  }

  /**
   * Returns every row with is_submit 0 across all users, oldest create_time first, with ties
   * broken by lower priority. Example: rows (create 5, priority 2), (create 5, priority 1) and
   * (create 3, priority 9) come back as (3, 9), (5, 1), (5, 2).
   */
  @Override
  public List<SubmitEntity> getItemsToSubmit() {
    final String _sql = "select * from submit where is_submit == 0 order by create_time, priority";
    // The second argument is the placeholder count, 0 here; the query object comes from a shared
    // pool and goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as SQLite returns it instead of copying it first, and the null
    // signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop; a column missing from the
      // result throws IllegalArgumentException instead of reading a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      // is_submit is read as an int and passed through untouched, so this mapping does not limit
      // which codes exist.
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The submit_time column feeds the value named UpdateTime, matching how the bind methods
      // write it.
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      // Presized to the row count; a query with no matches yields an empty list, never null.
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reaches the first row on the first
      // pass and returns false after the last.
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        // For a NULL column, getInt and getLong give 0 and getString gives null, so NULL numbers
        // arrive as 0 in the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        // Arguments follow the SubmitEntity constructor's parameter order; eight of them are
        // Strings, so swapping two would still compile and silently mix up fields.
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor before the caller sees
      // the list.
      return _result;
    } finally {
      // Both run even when mapping throws, so the cursor is closed and the query goes back to the
      // pool; neither may be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id and returns null when there is none; only the first row of the cursor
   * is mapped.
   */
  @Override
  public SubmitEntity getItemById(final int id) {
    // Compares the integer id with ==, which SQLite treats the same as =.
    final String _sql = "select * from submit where id == ?";
    // One placeholder, filled with the id at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as the list reads, but the result is at most one entity.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final SubmitEntity _result;
      // moveToFirst returns false on an empty cursor, which is the path to the null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _result = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
      } else {
        _result = null;
      }
      // Callers must handle null, which an unknown id produces.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's rows with is_submit 2 whose url matches the LIKE pattern, oldest
   * create_time first and then by priority. The list is a snapshot that later table changes do not
   * update.
   */
  @Override
  public List<SubmitEntity> getFailedItemsByUserId(final int userId, final String url) {
    // url LIKE ? follows the same wildcard and case rules as the LIKE deletes; user_id and
    // is_submit compare exactly.
    final String _sql = "select * from submit where user_id == ? and is_submit == 2 and url like ?  order by create_time, priority";
    // Two placeholders: user_id first, then the url pattern, matching the bind indices below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null url binds NULL, and the LIKE test then fails for every row, giving an empty list.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      // Each row becomes a new SubmitEntity, so the list keeps no tie to the cursor once it is
      // closed.
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // Returned as an ArrayList the caller may change freely.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one user's rows with is_submit 1, oldest create_time first; unlike the is_submit 2
   * lookup, url plays no part.
   */
  @Override
  public List<SubmitEntity> getSuccessItemsByUserId(final int userId) {
    // is_submit 1 is the one code that getAllTicketItems and getRecordFailedSubmitList leave out,
    // so those lists never show a row this method returns.
    final String _sql = "select * from submit where user_id == ? and is_submit == 1 order by create_time, priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      // An unknown userId gives an empty cursor and so an empty list.
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose offline_id equals the argument, with no ORDER BY, so row order is
   * whatever SQLite yields. The list type allows several rows to share one offline_id.
   */
  @Override
  public List<SubmitEntity> getRecordByOfflineId(final String offlineId) {
    // Exact comparison, so only rows holding the very same offline_id text match.
    final String _sql = "select * from submit where offline_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A comparison with NULL is never true, so a null offlineId returns an empty list even for
    // rows whose offline_id is NULL.
    if (offlineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offlineId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the other blocking reads; only the WHERE clause and the absence of
    // sorting differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches name with ==, not LIKE, so % and _ in the argument are plain characters; newest
   * create_time comes first.
   */
  @Override
  public List<SubmitEntity> getRecordByName(final String name) {
    // desc puts the largest create_time first.
    final String _sql = "select * from submit where name == ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and finds nothing, even rows with no name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows equal on url, method and request_body at once, across every user and is_submit
   * code. Any null argument yields an empty list, and with no ORDER BY the order is not defined.
   */
  @Override
  public List<SubmitEntity> getRecordByUrlMethodRequest(final String url, final String method,
      final String request) {
    // Three exact tests joined by and; a row must pass all of them.
    final String _sql = "select * from submit where url == ? and method == ? and request_body == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Indices 1 to 3 follow the placeholders' order in the SQL, which here matches the parameter
    // order.
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    _argIndex = 3;
    if (request == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, request);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction; a single SELECT reads a consistent view on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getRecordByUrlMethodAll, but only rows with is_submit 0, newest create_time first; url
   * and method are exact matches, not LIKE.
   */
  @Override
  public List<SubmitEntity> getRecordByUrlMethod(final String url, final String method) {
    // The is_submit == 0 test is the only difference from the query in getRecordByUrlMethodAll.
    final String _sql = "select * from submit where url == ? and method == ? and is_submit == 0 order by create_time desc";
    // Two placeholders: url at 1 and method at 2, in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // An empty list means no row with code 0 exists for this url and method; rows with other
      // codes are not counted.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for url and method whatever its is_submit code or user, newest create_time
   * first; rows with equal create_time come out in no set order.
   */
  @Override
  public List<SubmitEntity> getRecordByUrlMethodAll(final String url, final String method) {
    // Without an is_submit test, this returns rows of every code.
    final String _sql = "select * from submit where url == ? and method == ? order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // No limit applies here, unlike getRecordByUrlMethod100, so the list holds every match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and order as getRecordByUrlMethodAll, capped at the 100 newest rows.
   */
  @Override
  public List<SubmitEntity> getRecordByUrlMethod100(final String url, final String method) {
    // limit 0,100 means offset 0 and at most 100 rows, applied after the ORDER BY; with 150
    // matches, the 50 oldest are left out.
    final String _sql = "select * from submit where url == ? and method == ? order by create_time desc limit 0,100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      // getCount is at most 100 here, so the presized list stays small.
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // Never more than 100 entities.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of one user's rows whose url matches the LIKE pattern and whose is_submit
   * is anything but 1, ordered by priority first, then create_time. Example: (priority 1, create
   * 9) comes before (priority 2, create 3).
   */
  @Override
  public LiveData<List<SubmitEntity>> getAllTicketItems(final int userId, final String url) {
    // != 1 keeps rows of every other code, such as 0, 2 and 3, so this list can overlap
    // getItemsToSubmit and getFailedItemsByUserId.
    final String _sql = "select * from submit where user_id == ? and url like ?  and is_submit != 1 order by  priority, create_time";
    // Arguments are bound once here and kept; every rerun uses the same userId and url, so other
    // values need a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // createLiveData reruns call() whenever the submit table is invalidated while the LiveData has
    // active observers; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"submit"}, false, new Callable<List<SubmitEntity>>() {
      @Override
      public List<SubmitEntity> call() throws Exception {
        // Runs on Room's query executor each time the data refreshes, not on the thread that
        // called getAllTicketItems.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indices are looked up anew on every rerun, since each run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
          final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
          final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmitEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineId;
            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpRequestBody;
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final int _tmpIsSubmit;
            _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpRespErrMsg;
            _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
            final String _tmpRespHttpCode;
            _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
            _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
            _result.add(_item);
          }
          // Each run returns a fresh list, which the LiveData then posts to its observers.
          return _result;
        } finally {
          // Only the cursor is closed; the query stays bound for later reruns.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is garbage-collected, since the
      // LiveData may rerun it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of all users' rows whose is_submit is not 1 and whose priority is not 100, lowest
   * priority first and, within a priority, newest create_time first. Example: (p1, t5), (p1, t8),
   * (p0, t1) come out as (p0, t1), (p1, t8), (p1, t5).
   */
  @Override
  public LiveData<List<SubmitEntity>> getRecordFailedSubmitList() {
    // priority != 100 drops rows with exactly that value; 99 or 101 stay.
    final String _sql = "select * from submit where is_submit != 1 and priority != 100 order by priority asc, create_time desc";
    // No placeholders, so nothing is bound, but the query object must still live as long as the
    // callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"submit"}, false, new Callable<List<SubmitEntity>>() {
      @Override
      public List<SubmitEntity> call() throws Exception {
        // Reuses the same query on each refresh; with no placeholders, every rerun runs identical
        // SQL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
          final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
          final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmitEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineId;
            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpRequestBody;
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final int _tmpIsSubmit;
            _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpRespErrMsg;
            _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
            final String _tmpRespHttpCode;
            _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
            _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
            _result.add(_item);
          }
          // Observers receive a new list on each table change, even when the rows it holds are the
          // same as before.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as the other LiveData read: finalization, not a finally block, returns
      // the pooled query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows with the given is_submit code and exact url and method, ordered by priority, then
   * create_time. isSubmit is bound first because its placeholder leads the SQL, though it is the
   * last parameter.
   */
  @Override
  public List<SubmitEntity> getRecordByUrlMethodSubmitState(final String url, final String method,
      final int isSubmit) {
    // is_submit == ? comes first in the WHERE clause, which fixes index 1 for it.
    final String _sql = "select * from submit where is_submit == ? and url == ? and method == ? order by priority, create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isSubmit);
    _argIndex = 2;
    // A null url or method gives an empty list, whatever isSubmit is.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 3;
    if (method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, method);
    }
    __db.assertNotSuspendingTransaction();
    // Any int is accepted for isSubmit; a code no row uses simply returns an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows of all users with is_submit 0 or 2, lowest priority first, then oldest
   * create_time; rows with codes 1 or 3 are left out.
   */
  @Override
  public List<SubmitEntity> getFailedRecord() {
    // The parentheses only group the OR; no other condition joins it, so the query is the same as
    // is_submit IN (0, 2).
    final String _sql = "select * from submit where ( is_submit == 0 or is_submit == 2 ) order by priority asc, create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads across all users, unlike the per-user lookups.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with is_submit 3 across all users, ordered by priority, then create_time.
   */
  @Override
  public List<SubmitEntity> getSubmittingRecord() {
    // A row leaves this list once updateItem stores another code in its is_submit.
    final String _sql = "select * from submit where  is_submit == 3 order by priority, create_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submit");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_time");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRespErrMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_err_msg");
      final int _cursorIndexOfRespHttpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resp_http_code");
      final List<SubmitEntity> _result = new ArrayList<SubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmitEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final int _tmpIsSubmit;
        _tmpIsSubmit = _cursor.getInt(_cursorIndexOfIsSubmit);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpRespErrMsg;
        _tmpRespErrMsg = _cursor.getString(_cursorIndexOfRespErrMsg);
        final String _tmpRespHttpCode;
        _tmpRespHttpCode = _cursor.getString(_cursorIndexOfRespHttpCode);
        _item = new SubmitEntity(_tmpId,_tmpName,_tmpOfflineId,_tmpUrl,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpIsSubmit,_tmpCreateTime,_tmpUpdateTime,_tmpPriority,_tmpUserId,_tmpRespErrMsg,_tmpRespHttpCode);
        _result.add(_item);
      }
      // Empty when no row holds code 3.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, int or long that the cursor and
   * statement handle directly, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
