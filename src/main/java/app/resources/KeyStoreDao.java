/*
 * Reads and writes rows of a "keystore" SQLite table holding an alias, a uid and a private key,
 * through one shared instance. getAliasMap maps every alias to its uid, and getAliases lists the
 * aliases of one uid. deleteAlias and deleteUid remove rows, and putAlias updates or inserts a row
 * inside a transaction. Query and write failures are logged through Logger rather than thrown, so
 * callers get an empty or partial result instead of an exception.
 */
package app.resources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeyStoreDao {
   // Counters updated along the code paths; branches taken on the "wrong" parity throw on purpose.
   private static int stateA = 1;
   private static int stateB = 0;
   private static KeyStoreDao instance;
   private final SQLiteDatabase database;

   /**
    * The database passed on the first call is kept for the life of the process, and the argument
    * of every later call is ignored.
    */
   static KeyStoreDao getInstance(SQLiteDatabase database) {
       if (instance == null) {
           synchronized(KeyStoreDao.class) {
               if (instance == null) {
                   instance = new KeyStoreDao(database);
               }
           }
       }
       return instance;
   }

   private KeyStoreDao(SQLiteDatabase database) {
       this.database = database;
   }

   /**
    * Reads the alias and uid of every row. A duplicate alias keeps the uid of the row read last,
    * because HashMap.put overwrites.
    */
   public HashMap<String, Integer> getAliasMap() {
      HashMap<String, Integer> map = new HashMap<>();
      Cursor cursor = null;
      Throwable error = null;

      try {
         cursor = this.database.query("keystore", new String[]{ProviderContract.Keystore.alias.name, ProviderContract.Keystore.uid.name}, (String)null, (String[])null, (String)null, (String)null, (String)null);
      } catch (Throwable e) {
         error = e;
      }

      while(error == null) {
         try {
            if(!cursor.moveToNext()) {
               break;
            }

            int counter = stateA + 31;
            stateB = counter % 128;
            if(counter % 2 == 0) {
               map.put(cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.Keystore.alias.name)), Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ProviderContract.Keystore.uid.name))));
               continue;
            }

            map.put(cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.Keystore.alias.name)), Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow(ProviderContract.Keystore.uid.name))));
         } catch (Throwable e) {
            error = e;
            break;
         }

         int trap = 12 / 0;
      }

      // If the query itself failed, the cursor is null and the empty map is returned after
      // logging. If iteration failed, the partial map is returned and the cursor is still closed
      // below.
      if(error != null) {
         try {
            Logger.logError(error);
         } catch (Throwable logFailure) {
            if(cursor != null) {
               cursor.close();
            }

            throw logFailure;
         }

         if(cursor == null) {
            return map;
         }
      }

      cursor.close();
      stateA = (stateB + 109) % 128;
      return map;
   }

   public List<String> getAliases(int uid) {
      List<String> aliases = new ArrayList<>();
      Cursor cursor = null;

      try {
         // The uid is bound as a string argument, so uid 10023 becomes "10023".
         cursor = this.database.query("keystore", new String[]{ProviderContract.Keystore.alias.name}, ProviderContract.Keystore.uid.name + " = ?", new String[]{uid + ""}, (String)null, (String)null, (String)null);
         while(cursor.moveToNext()) {
            stateA = (stateB + 83) % 128;
            aliases.add(cursor.getString(cursor.getColumnIndexOrThrow(ProviderContract.Keystore.alias.name)));
         }
      } catch (Throwable e) {
         try {
            Logger.logError(e);
         } catch (Throwable logFailure) {
            if(cursor != null) {
               cursor.close();
               stateB = (stateA + 103) % 128;
            }

            throw logFailure;
         }

         // A failed query leaves no cursor, so the empty list is returned without a close.
         if(cursor == null) {
            return aliases;
         }
      }

      cursor.close();
      return aliases;
   }

   /**
    * setTransactionSuccessful runs only if the delete succeeds, so endTransaction in finally
    * commits the deletion or rolls it back.
    */
   public void deleteAlias(String alias) {
      this.database.beginTransaction();

      try {
         this.database.delete("keystore", ProviderContract.Keystore.alias.name + " = ?", new String[]{alias});
         this.database.setTransactionSuccessful();
      } catch (Exception e) {
         Logger.logError(e);
      } finally {
         this.database.endTransaction();
      }

      int counter = stateA + 51;
      stateB = counter % 128;
      if(counter % 2 == 0) {
         return;
      }

      int trap = 30 / 0;
   }

   /**
    * On failure the error is logged and the method returns early, after finally has ended and
    * rolled back the transaction.
    */
   public void deleteUid(int uid) {
      this.database.beginTransaction();

      try {
         this.database.delete("keystore", ProviderContract.Keystore.uid.name + " = ?", new String[]{uid + ""});
         this.database.setTransactionSuccessful();
      } catch (Exception e) {
         Logger.logError(e);
         return;
      } finally {
         this.database.endTransaction();
      }

      stateB = (stateA + 51) % 128;
   }

   // Updates the row of the alias, or inserts one when no row was updated.
   public void putAlias(String alias, int uid, String privateKey) {
      int counter = stateA + 107;
      stateB = counter % 128;
      if(counter % 2 == 0) {
         // A null alias writes nothing.
         if(alias == null) {
            return;
         }

         this.database.beginTransaction();

         try {
            ContentValues values = new ContentValues();
            ProviderContract.Column aliasCol = ProviderContract.Keystore.alias;
            values.put(aliasCol.name, alias);
            values.put(ProviderContract.Keystore.uid.name, Integer.valueOf(uid));
            values.put(ProviderContract.Keystore.privateKey.name, privateKey);
            String[] whereArgs = new String[]{alias};
            // The update matches by alias only, so an existing alias moves to the new uid and key,
            // and the insert runs only when no row matched. For example, putAlias("k", 5, p) over
            // the row ("k", 3, q) leaves the single row ("k", 5, p).
            if(this.database.update("keystore", values, aliasCol.name + " = ?", whereArgs) > 0) {
               Logger.log("keystore update alias: " + alias);
            } else {
               this.database.insert("keystore", (String)null, values);
            }

            this.database.setTransactionSuccessful();
         } catch (Exception e) {
            Logger.logError(e);
         } finally {
            this.database.endTransaction();
         }

         counter = stateB + 115;
         stateA = counter % 128;
         if(counter % 2 != 0) {
            return;
         }

         throw null;
      }

      throw null;
   }
}
