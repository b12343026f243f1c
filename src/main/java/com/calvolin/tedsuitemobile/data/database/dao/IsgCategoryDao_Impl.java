/*
 * Reads and writes the isg_categories table through Room. The writes (insertAll,
 * deleteAllCategories and deleteCategoriesNotIn) run on Room's transaction path, and each wraps
 * its statement in an explicit transaction. getCategoryById is a one-shot read that is cancelled
 * along with its coroutine, and getAllCategoriesFlow re-runs its query on every change to the
 * table. Because insertAll replaces rows whose id is already stored, inserting a list and then
 * deleting the ids not in it would leave exactly that list in the table.
 */
package com.calvolin.tedsuitemobile.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calvolin.tedsuitemobile.data.database.entities.IsgCategoryEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of IsgCategoryDao over the table isg_categories. Suspend methods run on
 * Room's query or transaction executor through CoroutinesRoom; the Flow re-runs its query each
 * time the invalidation tracker reports a change to isg_categories.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IsgCategoryDao_Impl implements IsgCategoryDao {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one entity, and is reused for each
  // element of a list.
  private final EntityInsertionAdapter<IsgCategoryEntity> __insertionAdapterOfIsgCategoryEntity;

  // A single compiled DELETE shared across calls; every acquire must be paired with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public IsgCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIsgCategoryEntity = new EntityInsertionAdapter<IsgCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a category whose id is already stored replaces that row instead of
        // failing on the key. The placeholder order sets the bind indexes below: 1 is id and 2 is
        // name.
        return "INSERT OR REPLACE INTO `isg_categories` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IsgCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM isg_categories";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<IsgCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    // Passing true routes the call through Room's transaction executor, and the body still opens
    // its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes into one transaction: if any row fails, endTransaction runs without
        // setTransactionSuccessful and rolls back every row inserted so far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIsgCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and the outer finally returns it even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<IsgCategoryEntity>> getAllCategoriesFlow() {
    final String _sql = "SELECT * FROM isg_categories ORDER BY name ASC";
    // The query has no arguments and is built once for the life of the flow, which re-runs it on
    // every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the read is not wrapped in a transaction. The table array names what
    // invalidation watches, so writes to other tables do not re-run the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"isg_categories"}, new Callable<List<IsgCategoryEntity>>() {
      @Override
      @NonNull
      public List<IsgCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<IsgCategoryEntity> _result = new ArrayList<IsgCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IsgCategoryEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new IsgCategoryEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused for every emission, so it is released only when this Callable object
        // is finalized, not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Object getCategoryById(final int id,
      final Continuation<? super IsgCategoryEntity> $completion) {
    final String _sql = "SELECT * FROM isg_categories WHERE id = ? LIMIT 1";
    // One argument slot, bound on the next lines; bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IsgCategoryEntity>() {
      @Override
      @Nullable
      public IsgCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final IsgCategoryEntity _result;
          // LIMIT 1 with moveToFirst reads at most one row, and a missing id returns null to the
          // suspend caller.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new IsgCategoryEntity(_tmpId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow query, this statement serves one call, so it is released right after
          // the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCategoriesNotIn(final List<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM isg_categories WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // Appends one comma-separated ? per id: ids [3, 7] give DELETE FROM isg_categories WHERE
        // id NOT IN (?,?). With an empty list the parentheses stay empty, which SQLite accepts as
        // matching every row, so every category is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because its placeholder count follows the size of
        // the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id binds SQL NULL. Under NOT IN, a NULL in the list makes the test unknown for
          // every id not otherwise listed, so no row is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since the entity's two columns are an int and a string.
    return Collections.emptyList();
  }
}
