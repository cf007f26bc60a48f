/*
 * Implements arithmetic for a curve point whose coordinates are SyncAdapterType elements: an x
 * value in getDefaultImpl, a second coordinate in write and a z value in asInterface[0], with the
 * curve held as a LauncherApps. Each operation first handles the MediaMetadataCompat() case and
 * points whose x passes asBinder(). It then computes coordinates and either returns an existing
 * point or a new CharArrayBuffer; no method shown here changes an existing point's fields. Checks
 * on z.getDefaultImpl() let the code skip calls that involve z. The onTransact flag given at
 * construction is copied into every point built here.
 */
package app.resources;

public final class CharArrayBuffer extends IntegerRes.Activity {

   @Override
   public final IntegerRes onConnected() {
      SyncAdapterType affineX = this.setInternalConnectionCallback();
      if (!this.asBinder()) {
         throw new java.lang.IllegalStateException("point not in normal form");
      }
      return new CharArrayBuffer(null, affineX, this.setDefaultImpl());
   }

   /**
    * Delegates with the onTransact flag set to false.
    */
   public CharArrayBuffer(LauncherApps mImpl, SyncAdapterType mResult, SyncAdapterType mResult2) {
      this(mImpl, mResult, mResult2, false);
   }

   /**
    * Both coordinates null, or both non-null, are accepted: (null, null) and (a, b) pass, while
    * (a, null) throws. The check runs only after the superclass constructor has already received
    * the values.
    */
   public CharArrayBuffer(LauncherApps mImpl, SyncAdapterType mResult, SyncAdapterType mResult2, boolean activity) {
      super(mImpl, mResult, mResult2);
      if ((mResult == null) == (mResult2 == null)) {
         this.onTransact = activity;
      } else {
         throw new java.lang.IllegalArgumentException("Exactly one of the field elements is null");
      }
   }

   /**
    * Used by the arithmetic methods to pass the z tail. It skips the null-pairing check that the
    * public constructors apply.
    */
   CharArrayBuffer(LauncherApps mImpl, SyncAdapterType mResult, SyncAdapterType mResult2, SyncAdapterType[] tail, boolean activity) {
      super(mImpl, mResult, mResult2, tail);
      this.onTransact = activity;
   }

   // Doubles this point.
   @Override
   public final IntegerRes twice() {
      if (this.MediaMetadataCompat()) {
         return this;
      }
      LauncherApps curve = this.read();
      SyncAdapterType x1 = this.getDefaultImpl;
      // A point whose x passes asBinder() doubles to curve.asBinder().
      if (x1.asBinder()) {
         return curve.asBinder();
      }
      SyncAdapterType l1 = this.write;
      SyncAdapterType z1 = this.asInterface[0];
      boolean z1IsOne = z1.getDefaultImpl();
      // When z1IsOne, l1z1 and z1Sq reuse l1 and z1 directly, which saves two calls.
      SyncAdapterType l1z1 = z1IsOne ? l1 : l1.asInterface(z1);
      SyncAdapterType z1Sq = z1IsOne ? z1 : z1.RemoteActionCompatParcelizer();
      SyncAdapterType t = l1.RemoteActionCompatParcelizer().setDefaultImpl(l1z1).setDefaultImpl(z1Sq);
      // If t passes asBinder(), the result takes x = t and a second coordinate of
      // curve.getB().onConnected(), and is built without a z tail.
      if (t.asBinder()) {
         return new CharArrayBuffer(curve, t, curve.getB().onConnected(), this.onTransact);
      }
      SyncAdapterType x3 = t.RemoteActionCompatParcelizer();
      SyncAdapterType z3 = z1IsOne ? t : t.asInterface(z1Sq);
      // x1 is combined with z1 only when z1 is not one, the same condition used for l1z1 and z3.
      SyncAdapterType l3 = (!z1IsOne ? x1.asInterface(z1) : x1)
            .setDefaultImpl(t, l1z1).setDefaultImpl(x3).setDefaultImpl(z3);
      SyncAdapterType[] tail = new SyncAdapterType[]{z3};
      return new CharArrayBuffer(curve, x3, l3, tail, this.onTransact);
   }

   // Returns the additive inverse of this point.
   @Override
   public final IntegerRes negate() {
      if (this.MediaMetadataCompat()) {
         return this;
      }
      SyncAdapterType x = this.getDefaultImpl;
      // A point whose x passes asBinder() is returned unchanged.
      if (x.asBinder()) {
         return this;
      }
      SyncAdapterType l = this.write;
      SyncAdapterType z = this.asInterface[0];
      LauncherApps curve = this.asBinder;
      // Only the second coordinate changes: x and z are kept, and negL combines l with z.
      SyncAdapterType negL = l.setDefaultImpl(z);
      SyncAdapterType[] tail = new SyncAdapterType[]{z};
      return new CharArrayBuffer(curve, x, negL, tail, this.onTransact);
   }

   // Computes 2 * this + other.
   @Override
   public final IntegerRes asInterface(IntegerRes other) {
      if (this.MediaMetadataCompat()) {
         return other;
      }
      // When other is in the MediaMetadataCompat() case, the result is just twice().
      if (other.MediaMetadataCompat()) {
         return this.twice();
      }
      LauncherApps curve = this.read();
      SyncAdapterType x1 = this.getDefaultImpl;
      if (x1.asBinder()) {
         return other;
      }
      SyncAdapterType x2 = other.RatingCompat();
      SyncAdapterType z2 = other.asBinder(0);
      // The combined formula runs only when other's x fails asBinder() and its z passes
      // getDefaultImpl(). Every other case falls back to twice() followed by getDefaultImpl(other)
      // at the end.
      if (!x2.asBinder() && z2.getDefaultImpl()) {
         SyncAdapterType l1 = this.write;
         SyncAdapterType z1 = this.asInterface[0];
         SyncAdapterType l2 = other.asInterface();
         SyncAdapterType x1Sq = x1.RemoteActionCompatParcelizer();
         SyncAdapterType l1Sq = l1.RemoteActionCompatParcelizer();
         SyncAdapterType z1Sq = z1.RemoteActionCompatParcelizer();
         SyncAdapterType l1z1 = l1.asInterface(z1);
         SyncAdapterType t = z1Sq.setDefaultImpl(l1Sq).setDefaultImpl(l1z1);
         SyncAdapterType a = l2.asInterface(z1Sq).setDefaultImpl(l1Sq).asBinder(t, x1Sq, z1Sq);
         SyncAdapterType x2z1Sq = x2.asInterface(z1Sq);
         SyncAdapterType b = x2z1Sq.setDefaultImpl(t).RemoteActionCompatParcelizer();
         // If b passes asBinder(), the result is other.twice() when a also passes, and
         // curve.asBinder() otherwise.
         if (b.asBinder()) {
            if (a.asBinder()) {
               return other.twice();
            }
            return curve.asBinder();
         }
         if (a.asBinder()) {
            return new CharArrayBuffer(curve, a, curve.getB().onConnected(), this.onTransact);
         }
         SyncAdapterType x3 = a.RemoteActionCompatParcelizer().asInterface(x2z1Sq);
         SyncAdapterType z3 = a.asInterface(b).asInterface(z1Sq);
         // z3 has to exist before this line, because it feeds the final asBinder(t, l2.read(), z3)
         // call.
         SyncAdapterType l3 = a.setDefaultImpl(b).RemoteActionCompatParcelizer().asBinder(t, l2.read(), z3);
         SyncAdapterType[] tail = new SyncAdapterType[]{z3};
         return new CharArrayBuffer(curve, x3, l3, tail, this.onTransact);
      }
      return this.twice().getDefaultImpl(other);
   }

   // Adds another point to this one.
   @Override
   public final IntegerRes getDefaultImpl(IntegerRes other) {
      if (this.MediaMetadataCompat()) {
         return other;
      }
      if (other.MediaMetadataCompat()) {
         return this;
      }
      LauncherApps curve = this.read();
      SyncAdapterType x1 = this.getDefaultImpl;
      SyncAdapterType x2 = other.RatingCompat();
      // If both x values pass asBinder(), the result is curve.asBinder(). Otherwise the operands
      // are swapped, so the point whose x passes ends up as other and is handled by the
      // x2.asBinder() branch further down.
      if (x1.asBinder()) {
         if (x2.asBinder()) {
            return curve.asBinder();
         }
         return other.getDefaultImpl(this);
      }
      SyncAdapterType l1 = this.write;
      SyncAdapterType z1 = this.asInterface[0];
      SyncAdapterType l2 = other.asInterface();
      SyncAdapterType z2 = other.asBinder(0);
      boolean z1IsOne = z1.getDefaultImpl();
      SyncAdapterType u2;
      SyncAdapterType s2;
      // Other's coordinates are combined with z1, and this point's with z2, so that a and b
      // compare both points on a common z. Each step is skipped when that z passes
      // getDefaultImpl().
      if (!z1IsOne) {
         u2 = x2.asInterface(z1);
         s2 = l2.asInterface(z1);
      } else {
         u2 = x2;
         s2 = l2;
      }
      boolean z2IsOne = z2.getDefaultImpl();
      SyncAdapterType s1;
      if (!z2IsOne) {
         // x1 is reassigned here, so later uses such as au1 see the value adjusted by z2.
         x1 = x1.asInterface(z2);
         s1 = l1.asInterface(z2);
      } else {
         s1 = l1;
      }
      SyncAdapterType a = s1.setDefaultImpl(s2);
      SyncAdapterType b = x1.setDefaultImpl(u2);
      // If b passes asBinder(), the point is doubled when a also passes, and curve.asBinder() is
      // returned otherwise.
      if (b.asBinder()) {
         if (a.asBinder()) {
            return this.twice();
         }
         return curve.asBinder();
      }
      SyncAdapterType x3;
      SyncAdapterType z3;
      SyncAdapterType l3;
      // When other's x passes asBinder(), this point is first normalized through
      // RemoteActionCompatParcelizer(). The result then takes its z from
      // curve.asBinder(LimitedLengthInputStream.onConnectionFailed) instead of a computed one.
      if (x2.asBinder()) {
         IntegerRes normalized = this.RemoteActionCompatParcelizer();
         SyncAdapterType x = normalized.getXCoord();
         SyncAdapterType y = normalized.setDefaultImpl();
         SyncAdapterType lambda = y.setDefaultImpl(l2).getDefaultImpl(x);
         x3 = lambda.RemoteActionCompatParcelizer().setDefaultImpl(lambda).setDefaultImpl(x).read();
         if (x3.asBinder()) {
            return new CharArrayBuffer(curve, x3, curve.getB().onConnected(), this.onTransact);
         }
         l3 = lambda.asInterface(x.setDefaultImpl(x3)).setDefaultImpl(x3).setDefaultImpl(y)
               .getDefaultImpl(x3).setDefaultImpl(x3);
         z3 = curve.asBinder(LimitedLengthInputStream.onConnectionFailed);
      } else {
         SyncAdapterType bSq = b.RemoteActionCompatParcelizer();
         SyncAdapterType au1 = a.asInterface(x1);
         SyncAdapterType au2 = a.asInterface(u2);
         x3 = au1.asInterface(au2);
         if (x3.asBinder()) {
            return new CharArrayBuffer(curve, x3, curve.getB().onConnected(), this.onTransact);
         }
         SyncAdapterType abz = a.asInterface(bSq);
         // abz picks up z2 only when z2 is not one, and z3 picks up z1 only when z1 is not one.
         if (!z2IsOne) {
            abz = abz.asInterface(z2);
         }
         l3 = au2.setDefaultImpl(bSq).setDefaultImpl(abz, l1.setDefaultImpl(z1));
         z3 = !z1IsOne ? abz.asInterface(z1) : abz;
      }
      SyncAdapterType[] tail = new SyncAdapterType[]{z3};
      return new CharArrayBuffer(curve, x3, l3, tail, this.onTransact);
   }

   @Override
   public final boolean getDefaultImpl() {
      // Returns false whenever the x from RatingCompat() passes asBinder(). Otherwise it returns
      // true exactly when onTransact() of asInterface() and of xCoord differ.
      SyncAdapterType xCoord = this.RatingCompat();
      if (xCoord.asBinder()) {
         return false;
      }
      return this.asInterface().onTransact() != xCoord.onTransact();
   }

   @Override
   public final SyncAdapterType setDefaultImpl() {
      SyncAdapterType xCoord = this.getDefaultImpl;
      SyncAdapterType lCoord = this.write;
      if (!this.MediaMetadataCompat() && !xCoord.asBinder()) {
         SyncAdapterType y = lCoord.setDefaultImpl(xCoord).asInterface(xCoord);
         SyncAdapterType z = this.asInterface[0];
         return !z.getDefaultImpl() ? y.getDefaultImpl(z) : y;
      }
      return lCoord;
   }
}
