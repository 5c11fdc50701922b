package com.calrirex.indice2;

// Stand-in for the in-app purchase module's product: a plain type that c_Stack3 holds.
class c_Product{
}
